/*
 * Holds the six personal-information strings that the profile page edits, as a ResultBean nested
 * in an otherwise empty MineBean. Each getter and setter reads or writes its field unchanged, and
 * every field starts null. The field names, capitals included, are the same as the query fields
 * that editPersonalInfo is checked to send in PersonModelsTest.
 */
package com.bradano.dataforhttp;

public class MineBean {

    /**
     * The personal information that the page edits.
     */
    public static class ResultBean {
        String Birthday;
        String StarSign;
        String Qq;
        String Wechat;
        String Email;
        String Address;

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String birthday) {
            Birthday = birthday;
        }

        public String getStarSign() {
            return StarSign;
        }

        public void setStarSign(String starSign) {
            StarSign = starSign;
        }

        public String getQq() {
            return Qq;
        }

        public void setQq(String qq) {
            Qq = qq;
        }

        public String getWechat() {
            return Wechat;
        }

        public void setWechat(String wechat) {
            Wechat = wechat;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }
    }
}
