/*
 * Checks the person-area models against the mock server, call by call. It covers each call's
 * method, path and the fields it must carry, including how passwords, amounts, pages and contact
 * types are encoded. Most calls go through signed, which also requires the signature fields and
 * forbids the tag. The image upload is checked as raw multipart text.
 */
package com.bradano.dataforhttp.mvp.person;

import static org.junit.Assert.assertTrue;

import com.bradano.dataforhttp.ServerTest;
import com.bradano.dataforhttp.http.SignMap;
import com.bradano.dataforhttp.mvp.transaction.TransactionModel;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class PersonModelsTest extends ServerTest {

    @Test
    public void profileAndSecurity() throws Exception {
        // Only the signature fields are required; the call sends no fields of its own that are
        // checked.
        signed("GET", "appUser/getPersonalInfo.do", cb -> new PersonModel("Person").getUserInfo(cb));
        signed("POST", "appUser/verifyPwd.do", cb -> new SetModel("Set").checkLogin("pw", cb),
                "pwdOrg", SignMap.getMD5String("pw").toLowerCase());
        // The personal information goes out as a GET, with field names the same as
        // MineBean.ResultBean's.
        signed("GET", "appUser/amendPersonalInfo.do", cb -> new ModifyModel("Modify").editPersonalInfo(
                "1990-01-02", "Leo", "123", "wx", "a@b.c", "Main", cb),
                "Birthday", "1990-01-02", "StarSign", "Leo", "Qq", "123", "Wechat", "wx", "Email", "a@b.c", "Address", "Main");
        signed("POST", "appUser/personalIDVerify.do", cb -> new BoundMsgModel("Bound").boundPersonMsg("Ann", "id1", cb),
                "realName", "Ann", "idNo", "id1");
        // passwords and card data go in the body, not the query
        String md5 = SignMap.getMD5String("pw").toLowerCase();
        // pwdNew is the lowercase MD5 of the first argument; what becomes of "old" is not checked.
        signed("POST", "appUser/changePwd.do", cb -> new ModifyModel("Modify").modifyPw("pw", "old", cb), "pwdNew", md5);
        signed("POST", "appUser/changeMobileNo.do", cb -> new ModifyModel("Modify").changeMobileNo("id1", "pw", "139", cb),
                "IdCard", "id1", "Pwd1", md5, "NewMobileNo", "139");
        // Unlike modifyPw, setLockEdPw sends pwdNew as the plain argument "pw", not hashed.
        signed("POST", "appUser/changePwd2.do", cb -> new SetModel("Set").setLockEdPw("pw", cb), "pwdNew", "pw");
        // Only the card number is checked, under bankAccount1.
        signed("POST", "appUser/bankcardVerify.do", cb -> new BoundMsgModel("Bound").bankcardVerify("Bank", "62", cb),
                "bankAccount1", "62");

        File file = File.createTempFile("head", ".png");
        Files.write(file.toPath(), "PNGDATA".getBytes());
        // sent, not signed: fields() returns a multipart body whole, so sIgn can only be found in
        // the body text checked below.
        String body = sent("POST", "appUser/memberImgUpload.do", cb -> new ImageUpLoadModel("Image").imgUpload(
                ImageUpLoadModel.TYPE_HEAD, file.getPath(), cb)).get("multipart");
        // The signature travels as its own part inside the multipart body, next to fileType and
        // the memFile file part.
        assertTrue(body, body.contains("name=\"memFile\"; filename=\"" + file.getName() + "\"") && body.contains("PNGDATA")
                && body.contains("name=\"fileType\"") && body.contains("name=\"sIgn\""));
    }

    @Test
    public void addresses() throws Exception {
        signed("POST", "User/add_address", cb -> new AddressManagerModel("Address").addAddress(
                "Ann", "1", "2", "3", "Main", "138", cb),
                "consignee", "Ann", "province", "1", "city", "2", "district", "3", "content", "Main", "phone", "138");
    }

    @Test
    public void fundsAndPayments() throws Exception {
        signed("GET", "appAccount/getTradeAccountInfo.do", cb -> new TransactionModel("Trade").getTransactionData(cb));
        // Both dateRange and listType come out "0"; the two date bounds pass through unchanged.
        signed("GET", "appAccount/getFundsList.do", cb -> new MoneyDetailModel("Money").getMoneyDetail("0", "a", "b", cb),
                "dateRange", "0", "listType", "0", "dateFm", "a", "dateTo", "b");
        // The amount 100 is sent as "100.0", its double form.
        signed("POST", "appAccount/withdrawApply.do", cb -> new ApplyModel("Apply").withDrawApply(100, "Bank", "62", cb),
                "withdrawRmb", "100.0", "bankName", "Bank", "bankAccount", "62");
        // Of the eleven arguments, only the card number, security code, expiry date and ID number
        // are checked.
        signed("POST", "appPayment/pay.do", cb -> new PayModel("Pay").getBankPayMsg("Bank", "9", "ip", "62",
                "Ann", "138", "1", "id1", "123", "0128", "2", cb), "acctNo", "62", "Cvn2", "123", "expDate", "0128", "cerdId", "id1");
        signed("GET", "appPayment/unionSmsPay.do", cb -> new PayModel("Pay").enterPay("7", "66", cb),
                "txnId", "7", "veriCode", "66");
    }

    @Test
    public void pointsSendThePageAskedFor() throws Exception {
        // The page number 2 is passed as an int and arrives as the string "2".
        signed("POST", "User/myPoints", cb -> new PointModel("Point").getMyPoint("1", 2, cb), "type", "1", "p", "2");
        signed("POST", "User/givePoint", cb -> new GiftCancelModel("Gift").givePoint("1", "138", "5", "hi", cb),
                "type", "1", "value", "138", "integral", "5", "note", "hi");
    }

    @Test
    public void messages() throws Exception {
        signed("POST", "User/notice", cb -> new MyMessageModel("Msg").getNotice("1", "2", cb), "type", "1", "p", "2");
        signed("GET", "appUser/messageCenterDetail.do", cb -> new SystemMsgModel("Sys").getMsgDetail("5", "n", cb),
                "entityId", "5", "entityType", "n");
        // Goes to the same endpoint as getMsgDetail, with no checked fields.
        signed("GET", "appUser/messageCenterDetail.do", cb -> new MessageExamineModel("Examine").getMessageExamine(cb));
    }

    @Test
    public void feedbackNamesTheContactType() throws Exception {
        // Contact type code "2" becomes one fixed label, and the complaint type is also filled in
        // with a fixed label.
        signed("GET", "appUser/clientsComplain.do", cb -> new FeedBackModel("Feedback").commitComplain("slow", "2", "138", cb),
                "complDescription", "slow", "contactType", "手机", "telOrMail", "138", "complType", "建议");
        // Code "1" gives the other contact-type label.
        signed("GET", "appUser/clientsComplain.do", cb -> new FeedBackModel("Feedback").commitComplain("slow", "1", "a@b.c", cb),
                "contactType", "邮箱");
    }
}
