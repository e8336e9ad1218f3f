package com.bradano.dataforhttp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bradano.dataforhttp.MineBean;
import com.bradano.dataforhttp.ServerTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SharePreFerencesUtilsTest extends ServerTest {

    @Test
    public void keepsTheSessionAndThePersonData() {
        SharePreFerencesUtils.putMemId("42");
        SharePreFerencesUtils.putIsShowMoney(false);
        MineBean.ResultBean person = new MineBean.ResultBean();
        person.setBirthday("1990-01-02");
        person.setStarSign("Leo");
        person.setQq("123");
        person.setWechat("wx");
        person.setEmail("a@b.c");
        person.setAddress("Main St");
        SharePreFerencesUtils.savePersonData(person);

        MineBean.ResultBean read = SharePreFerencesUtils.getPersonData();
        assertEquals("42", SharePreFerencesUtils.readMemId());
        assertFalse(SharePreFerencesUtils.readIsShowMoney());
        assertEquals("1990-01-02|Leo|123|wx|a@b.c|Main St", read.getBirthday() + "|" + read.getStarSign()
                + "|" + read.getQq() + "|" + read.getWechat() + "|" + read.getEmail() + "|" + read.getAddress());

        SharePreFerencesUtils.clearSharePreferences();
        assertEquals("", SharePreFerencesUtils.readMemId());
        assertTrue(SharePreFerencesUtils.readIsShowMoney());
        assertNull(SharePreFerencesUtils.getPersonData());
    }

    @Test
    public void personDataIsNullWhenNotJson() {
        RuntimeEnvironment.getApplication().getSharedPreferences("system", Context.MODE_PRIVATE)
                .edit().putString("person_data", "not json").commit();
        assertNull(SharePreFerencesUtils.getPersonData());
    }
}
