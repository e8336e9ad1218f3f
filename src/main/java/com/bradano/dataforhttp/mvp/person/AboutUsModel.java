/*
 * Holds only simpleName; it defines no requests of its own.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.mvp.BaseModel;

public class AboutUsModel extends BaseModel {
    public AboutUsModel(String simpleName) {
        super(simpleName);
    }
}
