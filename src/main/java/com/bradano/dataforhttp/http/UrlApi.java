/*
 * Holds the endpoint table as static constants, joined by plain concatenation. Most are paths
 * relative to BASE_URL, which NetWorkRequest.getUrl and SignMap's getUrl and sign prepend.
 * CHAT_CLIENT, GET_APICL and LIVE_URL are complete URLs instead. NetWorkRequest.getUrl keeps them
 * as they are because they contain "http", while SignMap.getUrl would still put BASE_URL in front
 * of them.
 */
package com.bradano.dataforhttp.http;

/**
 * Two path styles sit side by side: "appX/....do" names and bare "Controller/action" names such as
 * Product/index. A new constant must copy the exact form of the endpoint it targets.
 * ARTICLE_CONTENT and ARTICLE_DETAIL hold the same path, so either reaches the same endpoint.
 */
public class UrlApi {

    /**
     * Not final, so it can be reassigned at runtime, and every later getUrl or sign call reads the
     * current value. It ends in "/", so the relative paths here must not begin with one; BASE_URL
     * + USER_INFO gives ".../EasyAppAdmin/appUser/getPersonalInfo.do".
     */
    public static String BASE_URL = "http://203.0.113.1:8081/EasyAppAdmin/";


    public static final int PAGER_COUNT = 10;

    /**
     * 获取用户基本信息
     */
    public static final String USER_INFO = "appUser/getPersonalInfo.do";
    /**
     * 注册协议
     */
    public final static String ADREEMENT = "Info/getAgreement";

    /**
     * 账户登出
     */
    public final static String LOGOUT = "appUser/appUserLogout.do";


    /**
     * 获取交易app的sessionid
     */
    public static final String SESSION_ID = "Index/app_session_id";
    /**
     * 获取地区
     */
    public final static String GET_REGION = "Control/getRegion";


    /**
     * 注册
     */
    public static final String REGISTER = "appUser/appUserRegister.do";
    /**
     * 密码登录
     */
    public static final String PWLOGIN = "appUser/appUserLogin.do";

    /**
     * 客服
     */
    public static final String CHAT_CLIENT = "http://chat56.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID";


    /**
     * 改密码
     */
    public static final String EDIT_PW = "appUser/changePwd.do";
    /**
     * 找回密码
     */
    public static final String FORGET_PW = "appUser/forgetPassword2.do";
    /**
     * 验证码获取
     */
    public static final String GET_CODE = "appUser/getSmsMsg.do";


    /**
     * 查询消息列表
     */
    public static final String MSG_CENTER_LIST = "appUser/messageCenterList.do";
    /**
     * 查询消息内容
     */
    public static final String MSG_DETAIL = "appUser/messageCenterDetail.do";


    /**
     * 开通银联短信支付通道
     */
    public static final String ENTER_BANK_PAY = "appPayment/unionSmsPay.do";

    /**
     * 查询账户资金详情
     */
    public static final String GET_TRADEACCOUNTINFO = "appAccount/getTradeAccountInfo.do";

    /**
     * 入金
     */
    public static final String PAYMENT = "appPayment/pay.do";
    /**
     * 验证支付密码
     */
    public static final String CHECK_PW = "appUser/verifyPwd.do";
    /**
     * 支付密码短信验证
     */
    public static final String CHANGE_PW2 = "appUser/changePwd2.do";

    /**
     * 出金列表
     */
    public static final String GET_FUNDS_LIST = "appAccount/getFundsList.do";

    /**
     * 出金申请
     */
    public static final String APPLY_WITHDRAW = "appAccount/withdrawApply.do";


    /**
     * 意见反馈（投诉）
     */
    public static final String CLIENTS_COMPLAIN = "appUser/clientsComplain.do";


    /**
     * 获取资讯列表
     */
    public static final String ARTICLE_LIST = "appInfo/getInformationList.do";
    /**
     * 获取资讯详情
     */
    public static final String ARTICLE_CONTENT = "appInfo/getInformationDetail.do";
    /**
     * 文章收藏列表信息
     */
    public static final String COLLECT_LIST = "appInfo/documentCollectionList.do";
    /**
     * 添加收藏文章
     */
    public static final String COLLECT_DOCUMENT = "appInfo/documentCollection.do";
    /**
     * 删除收藏文章
     */
    public static final String DELETE_COLLECT = "appInfo/delDocumentCollection.do";

    /**
     * 文章阅读详情
     */
    public static final String ARTICLE_DETAIL = "appInfo/getInformationDetail.do";

    /**
     * 文本格式转为HTML格式
     */
    public static final String GETHTML = "appInfo/getTxtConvertHTML.do";

    /**
     * 绑定新手机号
     */
    public static final String CAHNGE_MOBLIE = "appUser/changeMobileNo.do";
    /**
     * 验证实名信息
     */
    public static final String PERSON_ID_VERIFY = "appUser/personalIDVerify.do";
    /**
     * 验证实名信息2
     */
    public static final String CHECK_ID_VERIFY = "appUser/checkIDVerify.do";
    /**
     * 验证银行卡信息
     */
    public static final String BANK_CARD_VERIFY = "appUser/bankcardVerify.do";
    /**
     * 验证银行卡信息2
     */
    public static final String CHECK_BANK_CARD_VERIFY = "appUser/checkBankcardVerify.do";

    /**
     * 修改用户个人信息
     */
    public static final String EDIT_PERSON_INFO = "appUser/amendPersonalInfo.do";
    /**
     * 上传图片
     */
    public static final String UPLOAD_IMAGE = "appUser/memberImgUpload.do";


    /**
     * 获取交易必要数据
     */
    public static final String GOODS_INFO = "Product/goodsInfo";

    /**
     * 提交新建入市订单
     */
    public static final String ADD_NEW_ORDER = "appTrading/newOrder.do";
    /**
     * 新建平市单
     */
    public static final String COLSE_ORDER = "appTrading/closeOrder.do";
    /**
     * 修改订单(手数，保证金，保险价)
     */
    public static final String AMEND_ORDER = "appTrading/amendOrder.do";
    /**
     * 撤单接口
     */
    public static final String CANCEL_ORDER = "appTrading/cancelOrder.do";


    /**
     * 获取实时价格
     */
    public static final String GET_PRCIE = "appTrading/getPrice.do";
    /**
     * 查询当前正在交易的订单以及所有待要交易的订单(其中包括历史交易订单)列表接口
     */
    public static final String GET_TRADE_ORDER_LIST = "appTrading/getHistoryOrderList.do";



    /**
     * 财经日历
     */
    public static final String GET_APICL = "https://api-prod.wallstreetcn.com/apiv1/finfo/calendars";
    /*******************************************
     * 首页
     **********************************************/
    public static final String GET_INDEX = "Index/getIndex";

    /**
     * 商品首页
     */
    public final static String SHOP_INDEX = "Product/index";
    /**
     * 商品首页列表
     */
    public final static String GOODS_LIST = "Product/goods_list";
    /**
     * 商品加入购物车页面
     */
    public final static String FLOW_CART = "Flow/cart";
    /**
     * 商品页面
     */
    public final static String GOODS_DETAIL = "Product/detail";
    /**
     * 添加商品订单
     */
    public final static String FLOW_ADD_ORDER = "Flow/add_order";

    /**
     * 签到
     */
    public final static String USER_SIGN = "UserSign/sign";
    /**
     * 消息中心
     */
    public final static String NOTICE = "User/notice";
    /**
     * 删除消息
     */
    public final static String DELETE_MSG = "User/delNotice";
    /**
     * 修改用户头像
     */
    public final static String EDIT_HEAD = "User/editHead";
    /**
     * 修改用户资料
     */
    public final static String EDIT_NAME = "User/editProfile";
    /**
     * Spells out the same host and context as BASE_URL's initial value instead of building on it,
     * so reassigning BASE_URL leaves this URL unchanged.
     */
    public static final String LIVE_URL = "http://203.0.113.1:8081/EasyAppAdmin/appInfo/liveShow.do";


    /**
     * 订单列表
     */
    public final static String GET_ORDER_LIST = "User/orderList";

    /**
     * 订单操作
     */
    public final static String ORDER_PERATE = "User/orderOperate";

    /**
     * 客服聊天
     */
    public static final String ONLINE_SERVICE = "Info/onlineService";
    /**
     * 查询收货地址列表
     */
    public final static String ADDRESS_LIST = "User/address_list";
    /**
     * The address endpoints share the User/ prefix with ADDRESS_LIST and, like it, are relative to
     * BASE_URL.
     */
    public final static String ADD_ADDRESS = "User/add_address";
    public final static String DELETE_ADDRESS = "User/del_address";
    public final static String EDIT_ADDRESS = "User/edit_address";
    /**
     * "static final" and "final static" mean the same in Java, so the mixed order across this
     * class changes nothing.
     */
    public static final String SET_DEFAULT_ADDRESS = "User/default_address";
    public static final String GIVE_POINT = "User/givePoint";
    /**
     * IMG is a bare word, not a Controller/action path like its neighbours.
     */
    public static final String IMG = "image";
    /**
     * WRITE_OFF is a separate User/ path from both logout constants.
     */
    public static final String WRITE_OFF = "User/writeOff";
    /**
     * USER_LOGOUT ("User/logout") and LOGOUT ("appUser/appUserLogout.do") are separate paths in
     * the two styles; using one does not reach the other's endpoint.
     */
    public static final String USER_LOGOUT = "User/logout";
    public static final String MYPOINT = "User/myPoints";
}
