/*
 * Implements each HttpCallBack method with an empty body, so a subclass overrides only the
 * callbacks it needs and the others do nothing.
 */
package com.bradano.dataforhttp.httpcallback;

public class MyHttpCallBack implements HttpCallBack {

	public MyHttpCallBack() {
	}

	@Override
	public void requestStar() {

	}

	@Override
	public void requestCompleted() {

	}

	@Override
	public void requestSuccess(String json) {

	}

	@Override
	public void requestFail(Throwable e) {

	}

}
