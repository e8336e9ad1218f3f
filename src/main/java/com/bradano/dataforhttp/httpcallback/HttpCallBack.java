/*
 * Four request callbacks: start, completion, success with a response string, and failure.
 */
package com.bradano.dataforhttp.httpcallback;

public interface HttpCallBack {

	void requestStar();

	void requestCompleted();

	void requestSuccess(String json);

	void requestFail(Throwable e);

}
