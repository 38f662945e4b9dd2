/*
 * Declares the HTTP API as a Retrofit interface. Every method is a form-encoded POST whose
 * annotated fields become the request body, and each returns an rx Observable of the Response
 * wrapper, whose retCode, retDesc and data RxHelper.ResponseMapper checks and unwraps. The string
 * constants are full page addresses rather than endpoints, each built by appending a path to the
 * base address. ApiManager creates the single implementation.
 */
package com.norvezo.susuzhuan.base1;

import com.norvezo.susuzhuan.bean.FansRank;
import com.norvezo.susuzhuan.bean.Financial;
import com.norvezo.susuzhuan.bean.FirstFans;
import com.norvezo.susuzhuan.bean.IncomeDetail;
import com.norvezo.susuzhuan.bean.IncomeRank;
import com.norvezo.susuzhuan.bean.LifePrivilege;
import com.norvezo.susuzhuan.bean.Message;
import com.norvezo.susuzhuan.bean.MyInvest;
import com.norvezo.susuzhuan.bean.MyTask;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.ShufflingFigure;
import com.norvezo.susuzhuan.bean.SubmitRecord;
import com.norvezo.susuzhuan.bean.Task;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit generates the implementation from these annotations, so field names are sent exactly as
 * written and must match the server, including their mixed casing: beginNo in some paging calls
 * and beginno in others, MemberPhone in register and bindAccount against memberphone in login.
 * pagingFinancialTrials takes its paging values as strings, while the other paging calls take
 * ints. Methods declared with the fully qualified bean Response use the same class as the imported
 * Response.
 */
public interface ApiService {
    /* 设置 susuzhuan.image_url、susuzhuan.base_url 可改指其它服务器 */
    String secondaryBaseUrl = System.getProperty("susuzhuan.image_url", "http://203.0.113.10:8002/");
    /**
     * These fields are not compile-time constants, so System.getProperty runs once, when the
     * interface is initialized; setting susuzhuan.base_url or susuzhuan.image_url after that
     * changes nothing. Every page address below is baseUrl plus a relative path, so an overriding
     * base must end with a slash. Each address ending in '=' expects a value appended; for
     * example, taskProcessUrl + taskId gives the process page for that task id.
     */
    String baseUrl = System.getProperty("susuzhuan.base_url", "http://203.0.113.10:8000/");

    /* 任务详情 */
    String taskProcessUrl = baseUrl + "Admin/H5/TaskProcess?taskid=";
    /* 任务奖励详情 */
    String taskRewardsRuleUrl = baseUrl + "Admin/H5/TaskRewardsRule?taskid=";
    /* APP推广详情 */
    String platformIntroduceUrl = baseUrl + "Admin/H5/PlatformIntroduce?taskid=";
    /* 新人推荐 */
    String newComerRecommendedUrl = baseUrl + "Admin/H5/NewComerRecommended?taskid=";
    /* F&Q */
    String faqProblemUrl = baseUrl + "Admin/FaqH5/Problem";
    /* 注册链接 */
    String registerUrl = baseUrl + "Admin/H5/Register?invitecode=";
    /* 邀请奖励 */
    String invitationRewardUrl = baseUrl + "Admin/H5/InvitationReward";
    /* 奖励明细 */
    String rewardDetailUrl = baseUrl + "Admin/H5/RewardDetail?token=";

    /**
     * 登陆
     *
     * @param phone 手机号
     * @param password 用户密码
     * @return Response<String>
     */
    @FormUrlEncoded
    @POST("sysMember/login")
    Observable<Response<String>> login(@Field("memberphone") String phone, @Field("memberpwd") String password);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("sysMember/findpassword")
    Observable<Response<String>> resetPassword(@Field("memberphone") String phone,
                                               @Field("memberpwd") String password,
                                               @Field("verificationcode") String verificationCode);

    /**
     * QQ登陆
     *
     * @param openId 第三方登录的唯一ID
     * @return Response<String>
     */
    @FormUrlEncoded
    @POST("sysMember/loginqq")
    Observable<Response<String>> loginByQq(@Field("openid") String openId);

    /**
     * 微信登录
     *
     * @param openId 微信公众号给生成的唯一ID
     * @return Response<String>
     */
    @FormUrlEncoded
    @POST("sysMember/loginweixin")
    Observable<Response<String>> loginByWeixin(@Field("openid") String openId);

    /**
     * 新浪微博登录
     *
     * @param openId 第三方登录的唯一ID
     * @return Response<String>
     */
    @FormUrlEncoded
    @POST("sysMember/loginsina")
    Observable<Response<String>> loginBySina(@Field("openid") String openId);

    /**
     * 登录绑定账号
     *
     * @param token 标记
     * @param bindType 你要绑定的哪个账号
     * @param openId 标记
     * @param iconUrl 头像地址
     * @return Response<String>
     */
    @FormUrlEncoded
    @POST("sysMember/loginbindaccount")
    Observable<Response<String>> loginBindAccount(@Field("token") String token,
                                                  @Field("BindType") String bindType,
                                                  @Field("openid") String openId,
                                                  @Field("iconurl") String iconUrl);

    /**
     * 退出登录
     *
     * @param token 用户唯一标识
     * @return Response
     */
    @FormUrlEncoded
    @POST("sysMember/exit")
    Observable<com.norvezo.susuzhuan.bean.Response> logout(@Field("token") String token);

    /**
     * 根据Token获取用户信息
     *
     * @param token 标识
     * @return Response<String>
     */
    @FormUrlEncoded
    @POST("sysMember/getbytoken")
    Observable<Response<String>> getMemberByToken(@Field("token") String token);

    /**
     * 获取用户汇总信息
     *
     * @param token 用户唯一标识
     * @return JSON格式的响应结果
     */
    @FormUrlEncoded
    @POST("sysMember/summary")
    Observable<Response<String>> getSummary(@Field("token") String token);

    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sms/sendSm")
    Observable<Response<String>> sendSmsCode(@Field("phone") String phone);

    /**
     * 绑定账号(微信,QQ，微博)
     *
     * @param memberPhone 用户手机
     * @param memberPwd 用户密码
     * @param verificationCode 验证码
     * @param bindType 要绑定的账号类型
     * @param openId 固定标记
     * @param iconUrl 头像地址
     * @return 响应的结果
     */
    @FormUrlEncoded
    @POST("sysMember/bindaccount")
    Observable<Response<String>> bindAccount(@Field("MemberPhone") String memberPhone,
                                             @Field("MemberPwd") String memberPwd,
                                             @Field("VerificationCode") String verificationCode,
                                             @Field("BindType") String bindType,
                                             @Field("openid") String openId,
                                             @Field("iconurl") String iconUrl);

    /**
     * 用户注册
     *
     * @param memberPhone 电话号码
     * @param memberPwd 用户密码
     * @param verificationCode 验证码
     * @param superiorInviteCode 邀请码
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sysMember/register")
    Observable<Response<String>> register(@Field("MemberPhone") String memberPhone,
                                          @Field("MemberPwd") String memberPwd,
                                          @Field("VerificationCode") String verificationCode,
                                          @Field("SuperiorInviteCode") String superiorInviteCode);

    /**
     * 修改密码
     *
     * @param memberPwd 对比的密码
     * @param memberNewPwd 新密码
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sysMember/updatepassword")
    Observable<Response<String>> updatePassword(@Field("memberpwd") String memberPwd,
                                                @Field("membernewpwd") String memberNewPwd,
                                                @Field("token") String token);

    /**
     * 修改用户基本资料
     *
     * @param token 用户唯一标识
     * @param nickName 昵称
     * @param gender 性别
     * @param birthDay 生日
     * @param province 省份
     * @param city 城市
     * @param area 地区
     * @return 修改结果
     */
    @FormUrlEncoded
    @POST("sysMember/update")
    Observable<com.norvezo.susuzhuan.bean.Response> updateProfile(@Field("token") String token,
                                                                @Field("MemberNickName") String nickName,
                                                                @Field("MemberGender") String gender,
                                                                @Field("MemberBirthday") String birthDay,
                                                                @Field("MemberProvince") String province,
                                                                @Field("MemberCity") String city,
                                                                @Field("MemberArea") String area);

    /**
     * 获取生活特权列表
     *
     * @param privilegeType   权限类型
     * @param beginNo    页码
     * @param endNo 每页显示多少条
     * @return Response<List < LifePrivilege>>
     */
    @FormUrlEncoded
    @POST("sszPrivilege/paging")
    Observable<Response<List<LifePrivilege>>> pagingPrivileges(@Field("privilegeType") String privilegeType,
                                                               @Field("beginNo") int beginNo,
                                                               @Field("endNo") int endNo);

    /**
     * 分页显示任务列表
     *
     * @param token 用户唯一标识
     * @param order 排序
     * @param status 状态
     * @param taskType 任务类型
     * @param beginNo 起始页
     * @param endNo 结束页
     * @return Response<List < Task>>
     */
    @FormUrlEncoded
    @POST("task/paging")
    Observable<Response<List<Task>>> pagingTasks(@Field("token") String token,
                                                 @Field("order") String order,
                                                 @Field("status") String status,
                                                 @Field("taskType") String taskType,
                                                 @Field("beginNo") int beginNo,
                                                 @Field("endNo") int endNo);

    /**
     * 根据TaskId获取任务信息
     *
     * @param taskId  任务ID
     * @param token  用户唯一标识
     * @return <String>
     */
    @FormUrlEncoded
    @POST("task/gettaskbyid")
    Observable<Response<String>> getTaskById(@Field("TaskId") String taskId, @Field("token") String token);

    /**
     * 分页显示我的任务
     *
     * @param token 用户唯一标识
     * @param status 状态
     * @param beginNo 页码
     * @param endNo 每页显示多少条
     * @return <List < MyTask>>
     */
    @FormUrlEncoded
    @POST("sysMember/mytask")
    Observable<Response<List<MyTask>>> pagingMyTasks(@Field("token") String token,
                                                     @Field("status") String status,
                                                     @Field("beginno") int beginNo,
                                                     @Field("endno") int endNo);

    /**
     * 根据TaskId查询任务明细
     *
     * @param taskId: 任务ID
     * @param token: 用户唯一标识
     *
     * @return <String>任务对象
     */
    @FormUrlEncoded
    @POST("financialtrial/getfinancialtrialbyid")
    Observable<Response<String>> getFinancialTrialById(@Field("TaskId") String taskId, @Field("token") String token);

    /**
     * 分页显示金融体验任务信息
     *
     * @param token: 用户唯一标识
     * @param status: 状态
     * @param beginNo 页码
     * @param endNo 每页显示多少条
     * @return List<Financial> 任务列表
     */
    @FormUrlEncoded
    @POST("financialtrial/paging")
    Observable<Response<List<Financial>>> pagingFinancialTrials(@Field("token") String token,
                                                                @Field("order") String order,
                                                                @Field("status") String status,
                                                                @Field("beginNo") String beginNo,
                                                                @Field("endNo") String endNo);

    /**
     * 提交任务
     *
     * @param token 用户唯一标识
     * @param taskId 任务ID
     * @param memberPhone 成员手机号
     * @param name 姓名
     * @param idCard 身份证号
     * @param attachment 附件
     * @return Response
     */
    @FormUrlEncoded
    @POST("sszMembertask/submit")
    Observable<com.norvezo.susuzhuan.bean.Response> submitTask(@Field("token") String token,
                                                             @Field("taskid") String taskId,
                                                             @Field("memberphone") String memberPhone,
                                                             @Field("name") String name,
                                                             @Field("idcard") String idCard,
                                                             @Field("attachment") String attachment);

    /**
     * 接收任务
     *
     * @param token 用户唯一标识
     * @param taskId 任务ID
     * @return Response
     */
    @FormUrlEncoded
    @POST("sszMembertask/accept")
    Observable<com.norvezo.susuzhuan.bean.Response> acceptTask(@Field("token") String token,
                                                             @Field("taskid") String taskId);

    /**
     * 获取任务的提交记录
     *
     * @param memberTaskId 任务成员唯一标识
     * @return JSON格式的响应结果
     */
    @FormUrlEncoded
    @POST("sszMembertask/getmembertasksubmit")
    Observable<Response<List<SubmitRecord>>> getTaskSubmitRecords(@Field("membertaskid") String memberTaskId);

    /**
     * 分页显示我的投资
     *
     * @param token 用户唯一标识
     * @param status 状态
     * @param beginNo 起始页
     * @param endNo 结束页
     * @return Response<List < MyInvest>>
     */
    @FormUrlEncoded
    @POST("sysMember/myinvestment")
    Observable<Response<List<MyInvest>>> pagingMyInvestments(@Field("token") String token,
                                                             @Field("status") String status,
                                                             @Field("beginno") int beginNo,
                                                             @Field("endno") int endNo);

    /**
     * 获取消息列表
     *
     * @param token 用户唯一标识
     * @param beginNo 起始页
     * @param endNo 结束页
     * @return Response<List <Messagge>>
     */
    @FormUrlEncoded
    @POST("sysMessage/pagingmessage")
    Observable<Response<List<Message>>> pagingMessages(@Field("token") String token,
                                                       @Field("beginNo") int beginNo,
                                                       @Field("endNo") int endNo);

    /**
     * 分页显示我的收益明细列表
     *
     * @param token 用户唯一标识
     * @param beginNo 起始页
     * @param endNo   结束页
     * @return Response<List <IncomeDetail>>
     */
    @FormUrlEncoded
    @POST("sysMember/incomedetail")
    Observable<Response<List<IncomeDetail>>> pagingIncomeDetails(@Field("token") String token,
                                                                 @Field("beginno") int beginNo,
                                                                 @Field("endno") int endNo);

    /**
     *  分页显示我的1级粉丝
     *
     * @param token 用户唯一标识
     * @param beginNo 起始页
     * @param endNo   结束页
     * @return Response<List < FirstFans>>
     */
    @FormUrlEncoded
    @POST("sysMember/firstlevelfan")
    Observable<Response<List<FirstFans>>> pagingFirstLevelFans(@Field("token") String token,
                                                               @Field("beginno") int beginNo,
                                                               @Field("endno") int endNo);

    /**
     * 绑定邀请码
     *
     * @param token 用户唯一标识
     * @param inviteCode 邀请码
     * @return Response
     */
    @FormUrlEncoded
    @POST("sysMember/updateinvitecode")
    Observable<com.norvezo.susuzhuan.bean.Response> updateInviteCode(@Field("token") String token,
                                                                   @Field("invitecode") String inviteCode);

    /**
     * 根据生活特权ID获取信息
     *
     * @param privilegeId 生活特权ID
     * @return 返回信息
     */
    @FormUrlEncoded
    @POST("sszPrivilege/getPrivilegeById")
    Observable<Response<String>> getPrivilegeById(@Field("PrivilegeId") String privilegeId);

    /**
     * 将所有消息标记为已读
     *
     * @param token 标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sysMessage/setallreaded")
    Observable<com.norvezo.susuzhuan.bean.Response> markAllMessagesRead(@Field("token") String token);

    /**
     * 将某条消息标记为已读
     *
     * @param token 用户唯一标识
     * @param messageId 信息ID
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sysMessage/setonereaded")
    Observable<com.norvezo.susuzhuan.bean.Response> markMessageRead(@Field("token") String token,
                                                                  @Field("messageid") String messageId);

    /**
     * 分页显示我的系统通知列表
     *
     * @param token 用户唯一标识
     * @param beginNo 起始页
     * @param endNo 结束页
     * @return Response
     */
    @FormUrlEncoded
    @POST("sysMessage/pagingnotice")
    Observable<Response<List<Message>>> pagingNotices(@Field("token") String token,
                                                      @Field("beginNo") int beginNo,
                                                      @Field("endNo") int endNo);

    /**
     * 签到
     *
     * @param token 用户唯一标识
     * @return Response
     */
    @FormUrlEncoded
    @POST("sszMembersign/membersignin")
    Observable<Response> signIn(@Field("token") String token);

    /**
     * 获取签到首页信息
     *
     * @param token 用户唯一标识
     * @return 响应的结果
     */
    @FormUrlEncoded
    @POST("sszMembersign/membersigninindex")
    Observable<Response<String>> getSignInIndex(@Field("token") String token);

    /**
     * 检查用户今天是否签过到
     *
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sszMembersign/memberissignin")
    Observable<Response> checkSignedIn(@Field("token") String token);

    /**
     * 总收益排行榜
     *
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sszMemberSummary/incomeTotalList")
    Observable<Response<List<IncomeRank>>> getTotalIncomeRank(@Field("") String token);

    /**
     * 日收益排行榜
     *
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sszMemberSummary/incomeDayList")
    Observable<Response<List<IncomeRank>>> getDayIncomeRank(@Field("") String token);

    /**
     * 获取周排行榜
     *
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sszMemberSummary/incomeWeekList")
    Observable<Response<List<IncomeRank>>> getWeekIncomeRank(@Field("") String token);

    /**
     * 获取月收益排行榜
     *
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sszMemberSummary/incomeMonthList")
    Observable<Response<List<IncomeRank>>> getMonthIncomeRank(@Field("")String token);

    /**
     * 粉丝排行榜
     *
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sszMemberSummary/fansList")
    Observable<Response<List<FansRank>>> getFansRank(@Field("")String token);

    /**
     * 检查用户是否完善资料
     *
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sysMember/checkmemberinfoiscomplete")
    Observable<Response<String>> checkInfoComplete(@Field("token") String token);

    /**
     * 检查用户是否已做任务
     *
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sszMembertask/checkmemberisdotask")
    Observable<Response<String>> checkTaskDone(@Field("token") String token);

    /**
     * 检查用户是否已提现
     *
     * @param token 用户唯一标识
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("sszMemberwithdraw/checkmemberiswithdraw")
    Observable<Response<String>> checkWithdrawn(@Field("token") String token);

    /**
     * 查看用户是否含有未读的消息
     *
     * @param token 用户唯一标识
     * @return 响应的结果
     */
    @FormUrlEncoded
    @POST("sysMessage/checkisread")
    Observable<Response<String>> checkMessageRead(@Field("token") String token);

    /**
     * 获取轮播图
     *
     * @param token 令牌
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("cmsCarousel/queryall")
    Observable<Response<List<ShufflingFigure>>> getCarousels(@Field("")String token);

}
