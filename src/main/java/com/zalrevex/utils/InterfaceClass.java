/*
 * Holds the app's server addresses as static final String constants and has no methods or state.
 * Most endpoint constants are built by joining YM_NEWVERSION with a path, so changing that base
 * moves all of them at once. A few constants are full addresses that do not use the base: the
 * static agreement pages, the share page and images, the mall icon and the update package.
 * DOMAIN_URL is a bare host name with no scheme. Every value is a compile-time constant, so Java
 * copies it into each class that uses it, and those classes must be recompiled after a change
 * here.
 */
package com.zalrevex.utils;

/**
 * App外壳接口放这里
 */
public class InterfaceClass {

    //会议域名地址
    public static final String DOMAIN_URL = "live.example";

    //接口根地址
    public static final String YM_NEWVERSION = "http://a.homeedu.example";
    //APP版本更新
    public static final String APP_UPDATE = YM_NEWVERSION + "/edu-api/sys/appversion/info";
    //首页课程区分页
    public static final String HOMEPAGE_NEWCOURSE = YM_NEWVERSION + "/edu-api/course/courseupnew/list";
    //首页热门课程
    public static final String HOMEPAGE_HOTCOURSE = YM_NEWVERSION + "/edu-api/course/courseupnew/hotCourse";
    //热门直播课程列表
    public static final String LIVE_HOTPRODUCE_LIST = YM_NEWVERSION + "/edu-api/course/hotcourse/list";
    //直播课程列表
    public static final String LIVE_LIST = YM_NEWVERSION + "/edu-api/broadcast/broadcastinfo/list";
    //直播预约
    public static final String LIVESUBSCRIBE_URL = YM_NEWVERSION + "/edu-api/broadcast/yuyuerecorder/yuyue";
    //我的预约
    public static final String LIVE_MYFOLLOW_URL = YM_NEWVERSION + "/edu-api/broadcast/broadcastinfo/myBroadcasts";

    //直播详情
    public static final String LIVE_DETAILS = YM_NEWVERSION + "/edu-api/broadcast/broadcastinfo/info";
    //直播栏目列表
    public static final String LIVE_CLASSIFY_LIST = YM_NEWVERSION + "/edu-api/broadcast/broadcastcategory/list";
    //首页搜索
    public static final String HOMEPAGE_SEARCH = YM_NEWVERSION + "/edu-api/gf/indexpage/indexSearch";
    //模糊查看题库列表
    public static final String SEARCH_FUZZY = YM_NEWVERSION + "/edu-api/gf/indexpage/questionList";
    //模糊查看题库课程列表
    public static final String SEARCH_FUZZY_COURSELIST = YM_NEWVERSION + "/edu-api/gf/indexpage/questionCourseList";
    //免费专区分类列表
    public static final String FREECOURSE_CLASSIFY_LIST = YM_NEWVERSION + "/edu-api/course/freezoneclassify/list";
    //免费专区课程列表
    public static final String FREECOURSE_LIST = YM_NEWVERSION + "/edu-api/course/freezoneclassify/freeZoneCourse";
    //获得用户信息
    public static final String GET_APPUSERINFO = YM_NEWVERSION + "/edu-api/app/info";
    //更新用户信息
    public static final String UPDATE_APPUSERINFO = YM_NEWVERSION + "/edu-api/app/updateUserInfo";
    //获取验证码
    public static final String LOGIN_GET_SMS_CODE = YM_NEWVERSION + "/edu-api/app/getSmsCode";
    //JAVA登录注册接口
    public static final String LOGIN_JAVA = YM_NEWVERSION + "/edu-api/app/login";
    //忘记密码
    public static final String LOGIN_FORGET_PASSWORD = YM_NEWVERSION + "/edu-api/app/forgetPassword";
    //修改密码
    public static final String LOGIN_CHANGE_PASSWORD = YM_NEWVERSION + "/edu-api/app/updatePassword";
    //绑定手机号
    public static final String LOGIN_BIND_PHONE = YM_NEWVERSION + "/edu-api/app/bindPhone";

    //首页前端看到的系统基础参数列表接口
    public static final String SYSTEM_BASIC_PARAMS = YM_NEWVERSION + "/edu-api/sys/sysbasicparam/list";

    //课程分类列表
    public static final String COURSE_CLASSIFY = YM_NEWVERSION + "/edu-api/course/courseclassify/list";
    //课程列表
    public static final String COURSE_LIST = YM_NEWVERSION + "/edu-api/course/courseclassify/specialAndCourseList";
    //课程详情
    public static final String COURSE_DETAILS = YM_NEWVERSION + "/edu-api/course/coursepool/getCourseDetail";
    //课程目录
    public static final String COURSE_CATALOG = YM_NEWVERSION + "/edu-api/course/coursepool/getCourseCatalog";
    //专题详情
    public static final String CLASS_DETAILS = YM_NEWVERSION + "/edu-api/course/specialsubject/getSpecialDetail";
    //课程录播查看时间
    public static final String COURSE_VIDEO_LOOKTIME = YM_NEWVERSION + "/edu-api/course/coursepool/saveVideoRecord";
    //专题目录
    public static final String CLASS_CATALOG = YM_NEWVERSION + "/edu-api/course/specialsubject/getSpecialCatalog";
    //课程是否已经购买
    public static final String ORDER_PAY = YM_NEWVERSION + "/edu-api/course/order/payOrder";
    //创建订单
    public static final String CREATE_ORDER = YM_NEWVERSION + "/edu-api/course/order/createOrder";
    //用户反馈
    public static final String HELP_FEEDBACK = YM_NEWVERSION + "/edu-api/sys/helpfeedback/save";
    //首页老学员专区课程目录
    public static final String HISTORYSTUDENT_LIST = YM_NEWVERSION + "/edu-api/gf/historystudent/list";
    //首页优质小店目前课程目录
    public static final String HISTORYSTORE_LIST = YM_NEWVERSION + "/edu-api/gf/historystore/list";
    //首页优质学员专区
    public static final String GOODSTUDENT_LIST = YM_NEWVERSION + "/edu-api/gf/excellentproducts/list";
    //离线课程列表
    public static final String HOMEPAGE_UNOLINEWCOURSE = YM_NEWVERSION + "/edu-api/offline/courceinfo/list";
    //离线课程报名
    public static final String UNOLINEWCOURSE_SIGNUP = YM_NEWVERSION + "/edu-api/offline/courceinfo/signUp";

    //首页学习列表
    public static final String STUDY_TIME = YM_NEWVERSION + "/edu-api/mine/usercourse/myStudy";
    //学习详情-正在学习-最新学习列表
    public static final String STUDYDETAILS_STUDYING = YM_NEWVERSION + "/edu-api/mine/usercourse/myNewStudy";
    //学习详情-我的课程
    public static final String STUDYDETAILS_MYCOURSE = YM_NEWVERSION + "/edu-api/mine/usercourse/myCourse";
    //学习详情-分享图标
    public static final String STUDYDETAILS_SHAREICON = YM_NEWVERSION + "/edu-api/mine/sharetemplate/shareTemplate";
    //签到
    public static final String SIGIN = YM_NEWVERSION + "/edu-api/mine/usersignrecord/sign";
    //我的订单
    public static final String MYORDER_LIST = YM_NEWVERSION + "/edu-api/mine/userorder/list";
    //我的订单-删除订单
    public static final String MYORDER_DELETE = YM_NEWVERSION + "/edu-api/mine/userorder/delete";
    //我的课程-我的证书列表
    public static final String MY_CERTIFICATE_LIST = YM_NEWVERSION + "/edu-api/mine/usercertificate/myCertificate";
    //获得兑换列表
    public static final String RECHARGE_LIST = YM_NEWVERSION + "/edu-api/mine/coinconf/list";
    //会员配置列表
    public static final String VIP_DETAILS = YM_NEWVERSION + "/edu-api/gf/vipconf/list";

    //未支付课程顶部弹框
    public static final String COUPON_DIALOG = YM_NEWVERSION + "/edu-api/coupon/couponuser/popupList";

    //消费券列表
    public static final String MY_COUPON_LIST = YM_NEWVERSION + "/edu-api/coupon/couponuser/list";
    //注册环信
    public static final String HXCHATCLIENT_REGISTER = YM_NEWVERSION + "/edu-api/app/IMRegister";

    //是否关注
    public static final String FOLLOW_CLASS = YM_NEWVERSION + "/edu-api/mine/usercollection/collection";
    //我的课程开始学习
    public static final String JOIN_STUDY = YM_NEWVERSION + "/edu-api/mine/usercourse/joinStudy";
    //学霸榜列表
    public static final String SEVENDAY_STUDY_TIME = YM_NEWVERSION + "/edu-api/mine/usercourse/sevenDayStudy";
    //分享获免费积分
    public static final String SHARE_GET_INTEGRAL = YM_NEWVERSION + "/edu-api/gf/integralrecord/shareIntegral";
    //协助提问收藏添加课程积分
    public static final String CONSULT_ADDINTEGRAL = YM_NEWVERSION + "/edu-api/mine/usercollection/askAddIntegral";
    //积分列表
    public static final String INTEGRAL_LIST = YM_NEWVERSION + "/edu-api/gf/integralrecord/list";
    //分享体验卡赠送高级权限
    public static final String SHARE_EXPERIENCECARED = "http://homeedu.example/app/vip/index.html?";
    //分享体验卡赠送高级权限-分享图片
    public static final String SHARE_EXPERIENCECARED_IMG = "http://img.example/20211102/116d7d0fdfd14963a6fda031834f78d9.png";
    //个人、企业头像默认地址
    public static final String HEADIMG_DEFAULT_URL = "http://img.example/20220112/297656ddb6234916952a4743fc7b03db.jpg";


    //积分商城图标
    public static final String SHOPMALL_ICON = "http://www.homeedu.example/images/jifenmall.png";
    //商城类型(商品分类)列表
    public static final String SHOPMALL_CLASSIFY = YM_NEWVERSION + "/edu-api/shop/shopcategory/list";
    //商城商品列表
    public static final String SHOPMALL_GOODS_LIST = YM_NEWVERSION + "/edu-api/shop/shopgoods/list";
    //地址列表
    public static final String SHOPMALL_ADDRESS_LIST = YM_NEWVERSION + "/edu-api/shop/shopaddress/list";
    //新增地址
    public static final String SHOPMALL_ADDRESS_ADD = YM_NEWVERSION + "/edu-api/shop/shopaddress/save";
    //删除地址
    public static final String SHOPMALL_ADDRESS_DELETE = YM_NEWVERSION + "/edu-api/shop/shopaddress/removeAddress";
    //下单购买
    public static final String SHOPMALL_GOODS_BUY = YM_NEWVERSION + "/edu-api/shop/shopgoods/buyGoods";
    //我的订单列表
    public static final String SHOPMALL_ORDER_LIST = YM_NEWVERSION + "/edu-api/shop/shoporder/list";
    //确认收货
    public static final String SHOPMALL_ORDER_CONFIRM_RECEIPT = YM_NEWVERSION + "/edu-api/shop/shoporder/confirmReceipt";

    //用户协议、隐私协议
    public static final String USER_MSG_URL = "http://static.example/files/html/userpro.html";
    /**
     * This is the second of the two pages named by the comment above. Like USER_MSG_URL, it is a
     * full address rather than a path on YM_NEWVERSION, so changing the base does not move it.
     */
    public static final String SERVICE_MSG_URL = "http://static.example/files/html/yinsi.html";

    //课程评论列表
    public static final String COURSE_COMMENT_LIST = YM_NEWVERSION + "/edu-api/course/coursepool/getCourseRemarkList";
    //课程评论
    public static final String COURSE_SEND_COMMENT = YM_NEWVERSION + "/edu-api/course/coursepool/saveCourseRemark";
    //专题评论列表
    public static final String CLASS_COMMENT_LIST = YM_NEWVERSION + "/edu-api/course/specialsubject/getSpecialRemarkList";
    //上传图像到OSS
    public static final String UPLOAD_IMG_FILE = YM_NEWVERSION + "/edu-api/sys/oss/upload";
    //获取上传凭证
    public static final String UPLOAD_TOKEN = YM_NEWVERSION + "/edu-api/sys/oss/uploadToken";
    //用户设置极光推送registerId
    public static final String JG_REGISTERID = YM_NEWVERSION + "/edu-api/app/jgPushId";

    //猜你可能喜欢(相关推荐)
    public static final String GUESSYOULIKE_LIST = YM_NEWVERSION + "/edu-api/course/newercourse/guessYouLikeList";

    //题库-测验试题详情
    public static final String TEST_DETAILS = YM_NEWVERSION + "/edu-api/course/homework/homeworkInfo";
    //题库-测验试题回答
    public static final String TEST_COMMIT = YM_NEWVERSION + "/edu-api/course/homework/commitHomework";
    //职业认证教育-列表
    public static final String CERV_EDUCTION_LIST = YM_NEWVERSION + "/edu-api/course/certificationeducation/list";
    //职业认证教育-详情
    public static final String CERV_EDUCTION_DETAILS = YM_NEWVERSION + "/edu-api/course/certificationeducation/getEducationDetail";
    //职业认证教育-教育目录
    public static final String CERTIFITIONEDUCTION_CATALOG = YM_NEWVERSION + "/edu-api/course/certificationeducation/educationCatalog";
    //职业认证教育-学习打卡
    public static final String CEREDU_STUDY_CLOCKIN = YM_NEWVERSION + "/edu-api/course/certificationeducation/saveVideoRecord";


    //招聘部分接口
    //app招聘首页-数据列表
    public static final String RECRUIT_FIRST = YM_NEWVERSION + "/edu-api/recruit/recruitposition/zpFirstList";
    //app招聘首页-招聘广告图数据列表
    public static final String RECRUIT_BANNER = YM_NEWVERSION + "/edu-api/recruit/gfbannerinfo/list";
    //app招聘首页-搜索列表
    public static final String SEARCH_POSITION_COMPANY = YM_NEWVERSION + "/edu-api/recruit/recruitposition/zpFirstSearch";
    //app招聘首页-广告数据列表
    public static final String RECRUIT_PAY_DETAILS = YM_NEWVERSION + "/edu-api/recruit/openrecruit/list";
    //app招聘首页-招聘广告支付
    public static final String RECRUIT_PAY = YM_NEWVERSION + "/edu-api/recruit/openrecruitorder/payOrder";
    //app招聘首页-人才入住管理-职位管理-职位管理
    public static final String POSITION_MANAGER = YM_NEWVERSION + "/edu-api/recruit/recruitposition/positionManger";
    //app招聘首页-人才入住管理-职位管理-上下架职位
    public static final String POSITION_UP_DOWN = YM_NEWVERSION + "/edu-api/recruit/recruitposition/updateStatus";
    //app招聘首页-人才入住管理-商户推荐职位
    public static final String PERSONNEL_RECOMMEND = YM_NEWVERSION + "/edu-api/recruit/recruitposition/recommendPosition";
    //app招聘首页-人才入住管理-人才库
    public static final String PERSONNEL_STORE = YM_NEWVERSION + "/edu-api/recruit/resumepool/renCaiPool";
    //app招聘首页-人才入住管理-简历管理
    public static final String MANAGER_RESUME = YM_NEWVERSION + "/edu-api/recruit/resumepool/resumeManger";
    //app招聘首页-人才入住管理-商户简历列表
    public static final String GET_RESUME_LIST = YM_NEWVERSION + "/edu-api/recruit/resumepool/shopResumeList";
    //app招聘首页-人才入住管理-职位管理-删除职位
    public static final String DELETE_RESUME = YM_NEWVERSION + "/edu-api/recruit/recruitposition/deleteRecruit";
    //app招聘首页-人才入住管理-职位管理-职位投递列表
    public static final String RECRUIT_SENDED_POSITION_LIST = YM_NEWVERSION + "/edu-api/recruit/recruitposition/sendList";
    //app招聘首页-人才入住管理-职位管理-职位投递简历管理
    public static final String RESUME_DETAILS2 = YM_NEWVERSION + "/edu-api/recruit/recruitposition/handleResume";
    //app招聘首页-人才入住管理-支付查看手机号
    public static final String PAY_GET_RESUME_MODE = YM_NEWVERSION + "/edu-api/recruit/getphoneorder/payGetPhoneOrder";
    //app招聘首页-人才入住管理-获取简历手机号
    public static final String GET_MOBILE = YM_NEWVERSION + "/edu-api/recruit/resumepool/getMobile";
    //app招聘首页-人才入住管理-招聘广告-我要发布招聘
    public static final String MY_RECRUIT = YM_NEWVERSION + "/edu-api/recruit/company/companyQy";
    //app招聘首页-人才入住管理-招聘广告-我要发布招聘详情
    public static final String MY_RECRUIT_DETAILS = YM_NEWVERSION + "/edu-api/recruit/company/cooperationComPany";
    //app招聘首页-企业管理信息
    public static final String COMPANY_DETAILS = YM_NEWVERSION + "/edu-api/recruit/company/info";
    //app招聘首页-招聘广告-职位详情
    public static final String RECRUIT_POSITION_DETAILS = YM_NEWVERSION + "/edu-api/recruit/recruitposition/info";
    //app招聘首页-招聘广告-简历详情
    public static final String RESUME_DETAILS = YM_NEWVERSION + "/edu-api/recruit/resumepool/info";
    //app招聘首页-招聘广告-屏蔽企业列表数据
    public static final String COMPANY_LIST = YM_NEWVERSION + "/edu-api/recruit/company/companyList";
    //app招聘首页-查看简历-解锁手机号（减一）-申请查看联系方式 减一次，查看简历列表数据
    public static final String RESUME_LIST_LOOK = YM_NEWVERSION + "/edu-api/recruit/resumepool/list";
    //app招聘首页-商户管理-上架职位/发布简历-职位刷新处理次数
    public static final String REFRESH_POSITION_COUNT = YM_NEWVERSION + "/edu-api/recruit/recruitposition/refreshPosition";
    //app招聘首页-商户管理-刷新简历
    public static final String REFRESH_RESUME = YM_NEWVERSION + "/edu-api/recruit/resumepool/refresh";
    //app招聘首页-商户管理-上架职位-发布职位
    public static final String RELEASE_POSITION = YM_NEWVERSION + "/edu-api/recruit/recruitposition/save";
    //app招聘首页-商户管理-上传简历
    public static final String SUBMIT_RESUME = YM_NEWVERSION + "/edu-api/recruit/resumepool/save";
    //app招聘首页-投递简历
    public static final String SEND_RESUME = YM_NEWVERSION + "/edu-api/recruit/recruitposition/sendResume";
    //app招聘首页-商户管理-上架职位-屏蔽企业
    public static final String COMPANY_SAVE = YM_NEWVERSION + "/edu-api/recruit/company/save";
    //app招聘首页-招聘广告-挪办职位推荐-运费提升职位排名
    public static final String UP_POSITION_RANKING = YM_NEWVERSION + "/edu-api/recruit/uppositionorder/payUpPositionOrder";
    //app招聘首页-招聘广告-国企诚招-品牌招商
    public static final String BRANDINVESTMENT_LIST = YM_NEWVERSION + "/edu-api/recruit/attractinvestment/list";
    //app招聘首页-招聘广告-国企诚招-品牌招商-发布招商
    public static final String BRANDINVESTMENT_SAVE = YM_NEWVERSION + "/edu-api/recruit/attractinvestment/save";
    //app招聘首页-招聘广告-国企诚招-品牌招商-详情
    public static final String BRANDINVESTMENT_DETAILS = YM_NEWVERSION + "/edu-api/recruit/attractinvestment/info";
    //app招聘首页-招聘广告-国企诚招-品牌招商-点赞
    public static final String BRANDINVESTMENT_PRAISE = YM_NEWVERSION + "/edu-api/recruit/attractinvestment/addLikeNum";
    //感兴趣标签列表
    public static final String LIKELABLE_LIST = YM_NEWVERSION + "/edu-api/gf/interestlabel/list";
    //感兴趣标签保存
    public static final String LIKELABLE_POST = YM_NEWVERSION + "/edu-api/gf/interestlabel/saveInterestLabel";
    //系统消息列表
    public static final String SYSTEMMSG_LIST = YM_NEWVERSION + "/edu-api/gf/messagecenter/list";
    //系统消息未读数量
    public static final String SYSTEMMSG_NOT_READCOUNT = YM_NEWVERSION + "/edu-api/gf/messagecenter/notRead";
    //请求记录保存
    public static final String REQUESTRECORD_SAVE = YM_NEWVERSION + "/edu-api/gf/requestrecord/save";
    //新人福利区列表
    public static final String NEWPEOPLE_WELFARE_LIST = YM_NEWVERSION + "/edu-api/course/newercourse/list";


    //直播回放
    public static final String COURSEWARE_LIST = YM_NEWVERSION + "/edu-api/sptool/audiocoursepool/courseWareList";
    //直播回放-课件列表
    public static final String AUDIO_LIST = YM_NEWVERSION + "/edu-api/sptool/audiocoursepool/audioList";
    //直播回放-课件详情
    public static final String AUDIO_DETAILS = YM_NEWVERSION + "/edu-api/sptool/audiocoursepool/audioCourseDetail";
    //直播回放-课件类型
    public static final String AUDIO_CLASSIFY = YM_NEWVERSION + "/edu-api/sptool/audiocoursepool/AudioClassifyList";

    //优秀答疑点赞
    public static final String EXERCISES_PRAISE = YM_NEWVERSION + "/edu-api/exercises/exercisesInfo/like";
    //优秀回答列表
    public static final String EXERCISES_ANSWER_LIST = YM_NEWVERSION + "/edu-api/exercises/exercisesInfo/answerList";
    //优秀问题列表
    public static final String EXERCISES_QUESTION_LIST = YM_NEWVERSION + "/edu-api/exercises/exercisesInfo/exercisesList";
    //优秀回答评论
    public static final String EXERCISES_REPLY = YM_NEWVERSION + "/edu-api/exercises/exercisesInfo/answerRemark";
    //优秀回答
    public static final String EXERCISES_ANSWER = YM_NEWVERSION + "/edu-api/exercises/exercisesInfo/userAnswer";


    //关注的老师列表
    public static final String FOLLOW_TEACHER_LIST = YM_NEWVERSION + "/edu-api/mine/usercollection/myCollectionTeacher";
    //关注课程列表
    public static final String FOLLOW_COURSE_LIST = YM_NEWVERSION + "/edu-api/mine/usercollection/myCollectionCourse";
    //学院专区列表
    public static final String COLLEGEZONE_LIST = YM_NEWVERSION + "/edu-api/course/collegezone/list";
    //教师信息
    public static final String TEACHER_INFO = YM_NEWVERSION + "/edu-api/course/teacher/teacherInfo";

    //app更新地址
    public static final String APP_UPDATE_URL = "http://www.homeedu.example/app/study-app.apk";

}
