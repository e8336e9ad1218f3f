/*
 * Holds only simpleName and defines no requests.
 */
package com.bradano.dataforhttp.mvp.person;

import com.bradano.dataforhttp.mvp.BaseModel;

public class MessageListModel extends BaseModel{
    public MessageListModel(String simpleName) {
        super(simpleName);
    }
}
