/*
 * Base for request models, holding a simpleName that subclasses pass to SignMap and RxUtils.
 */
package com.bradano.dataforhttp.mvp;

public class BaseModel {
    public String simpleName;

    public BaseModel(String simpleName) {
        this.simpleName = simpleName;
    }
}
