/*
 * The replacement of the app's backend (shared/server-contract.md), for tests and runs: the JDK's
 * HTTP server on a free local port, state in memory seeded from seed.json beside this file, every
 * answer computed from that state. start() points the app's two settings at it.
 */
package com.norvezo.susuzhuan.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

public class ReplacementServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    private final Map<String, Function<Map<String, String>, String>> pages = new HashMap<>();
    private final Random random = new Random();

    private ReplacementServer() throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("seed.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        datesFromDaysAgo();
        memberRoutes();
        taskRoutes();
        homeRoutes();
        mineRoutes();
        tabRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private static ReplacementServer shared;

    /** The one server of this JVM, started on first use. */
    public static synchronized ReplacementServer shared() throws IOException {
        if (shared == null) {
            shared = start();
        }
        return shared;
    }

    /** Starts a server on a free local port and points susuzhuan.base_url and image_url at it. */
    public static ReplacementServer start() throws IOException {
        ReplacementServer server = new ReplacementServer();
        System.setProperty("susuzhuan.base_url", server.url());
        System.setProperty("susuzhuan.image_url", server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code "sent" to a phone, as a person would read it off the phone. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A field of the member with this phone, as text (null when there is no such member or field). */
    public synchronized String member(String phone, String field) {
        JsonObject m = find("MemberPhone", phone);
        return m == null || !m.has(field) ? null : m.get(field).getAsString();
    }

    /** The member task of the member with this phone on this task, as JSON text (null when none). */
    public synchronized String memberTask(String phone, int taskId) {
        JsonObject m = find("MemberPhone", phone);
        JsonObject task = task(String.valueOf(taskId));
        JsonObject mt = m == null || task == null ? null : memberTask(m, task);
        return mt == null ? null : GSON.toJson(mt);
    }

    // ---------------------------------------------------------------- members and sign-in

    private void memberRoutes() {
        routes.put("sms/sendSm", f -> {
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            smsCodes.put(f.get("phone"), code);
            // The code is only kept in memory and printed to standard output, not sent to the
            // phone as a text message, so a run reads it from the log and a test reads it through
            // smsCode.
            System.out.println("sms/sendSm: code " + code + " sent to " + f.get("phone"));
            return ok("验证码已发送", new JsonPrimitive("验证码已发送"));
        });
        routes.put("sysMember/register", f -> {
            String phone = f.get("MemberPhone");
            String superior = f.getOrDefault("SuperiorInviteCode", "");
            if (find("MemberPhone", phone) != null) return fail("该手机号已注册");
            if (!superior.isEmpty() && find("MemberInviteCode", superior) == null) return fail("邀请码不存在");
            if (!checkCode(phone, f.get("VerificationCode"))) return fail("验证码错误");
            JsonObject m = newMember(phone, f.get("MemberPwd"));
            if (!superior.isEmpty()) m.addProperty("MemberSuperiorInviteCode", superior);
            return ok("注册成功", null);
        });
        routes.put("sysMember/login", f -> {
            JsonObject m = find("MemberPhone", f.get("memberphone"));
            if (m == null || !m.get("MemberPwd").getAsString().equals(f.get("memberpwd"))) return fail("账号或密码错误");
            return login(m);
        });
        routes.put("sysMember/findpassword", f -> {
            JsonObject m = find("MemberPhone", f.get("memberphone"));
            if (m == null) return fail("该手机号未注册");
            if (!checkCode(f.get("memberphone"), f.get("verificationcode"))) return fail("验证码错误");
            m.addProperty("MemberPwd", f.get("memberpwd"));
            return ok("密码已重置", null);
        });
        for (String type : new String[]{"qq", "weixin", "sina"}) {
            routes.put("sysMember/login" + type, f -> {
                JsonObject m = find("Member" + platform(type) + "OpenId", f.get("openid"));
                return m == null ? envelope(2, "请先绑定账号", new JsonPrimitive("")) : login(m);
            });
        }
        routes.put("sysMember/bindaccount", f -> {
            String phone = f.get("MemberPhone");
            String platform = platform(f.get("BindType"));
            if (platform == null || f.get("openid") == null) return fail("绑定类型错误");
            JsonObject m = find("MemberPhone", phone);
            boolean created = m == null;
            if (!created && !m.get("MemberPwd").getAsString().equals(f.get("MemberPwd"))) return fail("账号或密码错误");
            if (!checkCode(phone, f.get("VerificationCode"))) return fail("验证码错误");
            if (created) m = newMember(phone, f.get("MemberPwd"));
            m.addProperty("Member" + platform + "OpenId", f.get("openid"));
            m.addProperty("Member" + platform, f.get("openid"));
            m.addProperty("MemberPic", f.getOrDefault("iconurl", ""));
            JsonObject answer = login(m);
            answer.addProperty("retCode", created ? 2 : 1);
            answer.addProperty("retDesc", "绑定成功");
            return answer;
        });
        routes.put("sysMember/getbytoken", f -> {
            JsonObject m = byToken(f);
            return m == null ? fail("请先登录") : ok("", text(view(m)));
        });
        routes.put("sysMember/exit", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            m.addProperty("Token", "");
            return ok("已退出登录", null);
        });
    }

    // ---------------------------------------------------------------- tasks and financial trials

    private void taskRoutes() {
        routes.put("task/gettaskbyid", f -> detail(f, false));
        routes.put("financialtrial/getfinancialtrialbyid", f -> detail(f, true));
        routes.put("sszMembertask/accept", f -> {
            JsonObject m = byToken(f);
            JsonObject task = task(f.get("taskid"));
            if (m == null) return fail("请先登录");
            if (task == null) return fail("任务不存在");
            if (memberTask(m, task) != null) return fail("您已接受过该任务");
            JsonArray all = data.getAsJsonArray("memberTasks");
            JsonObject mt = new JsonObject();
            mt.addProperty("MemberTaskId", all.size() + 1);
            mt.add("MemberId", m.get("MemberId"));
            mt.add("TaskId", task.get("TaskId"));
            mt.addProperty("Status", "accept");
            mt.addProperty("CreateDatetime", now());
            all.add(mt);
            return ok("接受任务成功", null);
        });
        routes.put("sszMembertask/submit", f -> {
            JsonObject m = byToken(f);
            JsonObject task = task(f.get("taskid"));
            JsonObject mt = m == null || task == null ? null : memberTask(m, task);
            if (mt == null) return fail("请先接受任务");
            JsonArray submit = new JsonArray();
            String[][] keys = {{"phone", "memberphone"}, {"name", "name"}, {"idcard", "idcard"}, {"attachment", "attachment"}};
            for (String[] key : keys) {
                String value = f.getOrDefault(key[1], "");
                if (!value.isEmpty()) {
                    JsonObject record = new JsonObject();
                    record.addProperty("MemberTaskSubmitKey", key[0]);
                    record.addProperty("MemberTaskSubmitValue", value);
                    submit.add(record);
                }
            }
            mt.add("Submit", submit);
            mt.addProperty("SubmitPhone", f.getOrDefault("memberphone", ""));
            mt.addProperty("Status", "audit");
            return ok("提交成功，请等待审核", null);
        });
        routes.put("sszMembertask/getmembertasksubmit", f -> {
            JsonObject mt = find("memberTasks", "MemberTaskId", f.get("membertaskid"));
            JsonArray records = new JsonArray();
            if (mt != null && mt.has("Submit")) {
                for (JsonElement e : mt.getAsJsonArray("Submit")) {
                    if (!"attachment".equals(e.getAsJsonObject().get("MemberTaskSubmitKey").getAsString())) {
                        records.add(e);
                    }
                }
            }
            return ok("", records);
        });
        String[][] h5 = {{"TaskProcess", "TaskProcessDesc"}, {"TaskRewardsRule", "TaskRewardsRule"},
                {"PlatformIntroduce", "PlatformIntroduce"}, {"NewComerRecommended", "NewComerRecommended"}};
        for (String[] page : h5) {
            pages.put("Admin/H5/" + page[0], q -> {
                JsonObject task = task(q.get("taskid"));
                return task == null ? null : html(task.get("TaskName").getAsString(), task.get(page[1]).getAsString());
            });
        }
    }

    // ---------------------------------------------------------------- ranks, messages, privileges, sign-in

    private void homeRoutes() {
        String[][] periods = {{"Total", ""}, {"Day", "day"}, {"Week", "week"}, {"Month", "month"}};
        for (String[] period : periods) {
            routes.put("sszMemberSummary/income" + period[0] + "List", f -> {
                JsonArray ranks = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("members")) {
                    JsonObject m = e.getAsJsonObject();
                    int income = income(m, period[1], null);
                    if (income > 0) {
                        JsonObject rank = new JsonObject();
                        rank.add("MemberNickName", m.get("MemberNickName"));
                        rank.addProperty("MemberIncome", String.valueOf(income));
                        rank.addProperty("FirstLevelFan", String.valueOf(fans(m).size()));
                        ranks.add(rank);
                    }
                }
                return ok("", sorted(ranks, "MemberIncome"));
            });
        }
        routes.put("sszMemberSummary/fansList", f -> {
            JsonArray ranks = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                List<JsonObject> first = fans(m);
                if (!first.isEmpty()) {
                    int total = first.size();
                    for (JsonObject fan : first) {
                        total += fans(fan).size();
                    }
                    JsonObject rank = new JsonObject();
                    rank.add("MemberNickName", m.get("MemberNickName"));
                    rank.addProperty("FirstLevelFan", String.valueOf(first.size()));
                    rank.addProperty("TotalFan", String.valueOf(total));
                    rank.addProperty("MemberFanIncome", String.valueOf(income(m, "", "fan")));
                    ranks.add(rank);
                }
            }
            return ok("", sorted(ranks, "FirstLevelFan"));
        });
        routes.put("sysMessage/pagingnotice", this::notices);
        routes.put("sysMessage/setonereaded", f -> {
            JsonObject m = byToken(f);
            JsonObject message = find("messages", "MessageId", f.get("messageid"));
            if (m == null) return fail("请先登录");
            if (message == null || !visible(message, m)) return fail("消息不存在");
            markRead(message, m);
            return ok("已读", null);
        });
        routes.put("sysMessage/setallreaded", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            for (JsonElement e : data.getAsJsonArray("messages")) {
                if (visible(e.getAsJsonObject(), m)) markRead(e.getAsJsonObject(), m);
            }
            return ok("已全部标为已读", null);
        });
        routes.put("sysMessage/checkisread", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            boolean unread = false;
            for (JsonElement e : data.getAsJsonArray("messages")) {
                unread |= visible(e.getAsJsonObject(), m) && !read(e.getAsJsonObject(), m);
            }
            return ok("", new JsonPrimitive(unread ? "True" : "False"));
        });
        routes.put("sszPrivilege/paging", f -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("privileges")) {
                if (e.getAsJsonObject().get("PrivilegeType").getAsString().equals(f.get("privilegeType"))) list.add(e);
            }
            return ok("", window(sorted(list, null), f.get("beginNo"), f.get("endNo")));
        });
        routes.put("sszPrivilege/getPrivilegeById", f -> {
            JsonObject privilege = find("privileges", "PrivilegeId", f.get("PrivilegeId"));
            if (privilege == null) return fail("特权不存在");
            privilege.addProperty("ViewNum", privilege.get("ViewNum").getAsInt() + 1);
            return ok("", text(privilege));
        });
        routes.put("sszMembersign/membersigninindex", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            StringBuilder detail = new StringBuilder();
            int integration = 0;
            for (JsonObject sign : owned("signs", m)) {
                integration += sign.get("Points").getAsInt();
                if (sign.get("Date").getAsString().startsWith(today().substring(0, 7))) {
                    detail.append(detail.length() == 0 ? "" : ",").append(sign.get("Date").getAsString());
                }
            }
            boolean signed = signedOn(m, today());
            int streak = streak(m);
            int next = signed ? streak : streak + 1;
            // the next 7th day of the streak pays cash
            JsonObject index = new JsonObject();
            index.addProperty("DaysNum", streak);
            index.addProperty("Integration", integration);
            index.addProperty("SignInDetail", detail.toString());
            index.addProperty("LatestSignInMoneyDay", date(day(today()) + (7 - streak % 7 - (signed ? 0 : 1)) * 86400000L));
            index.addProperty("TodaySignInIntegration", points(next));
            index.addProperty("TomorrowSignInIntegration", points(next + 1));
            index.addProperty("IsSignIn", signed);
            return ok("", text(index));
        });
        routes.put("sszMembersign/membersignin", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            if (signedOn(m, today())) return fail("今天已经签到过了");
            JsonObject sign = new JsonObject();
            sign.add("MemberId", m.get("MemberId"));
            sign.addProperty("Date", today());
            sign.addProperty("Points", points(streak(m) + 1));
            data.getAsJsonArray("signs").add(sign);
            return ok("签到成功，获得" + sign.get("Points").getAsInt() + "积分", null);
        });
        pages.put("Admin/H5/InvitationReward", q -> html("邀请奖励",
                "<p>邀请好友注册并完成任务，您可获得好友收益的10%作为粉丝奖励。</p><p>好友的好友完成任务，您再得5%。</p>"));
        pages.put("Admin/H5/RewardDetail", q -> {
            JsonObject m = byToken(q);
            if (m == null) return null;
            StringBuilder rows = new StringBuilder();
            for (JsonObject income : owned("incomes", m)) {
                if ("fan".equals(income.get("Kind").getAsString())) {
                    rows.append("<p>").append(income.get("MemberIncomeName").getAsString()).append(" +")
                            .append(income.get("MemberIncome").getAsInt()).append("元</p>");
                }
            }
            return html("奖励明细", rows.length() == 0 ? "<p>暂无奖励</p>" : rows.toString());
        });
    }

    // ---------------------------------------------------------------- profile, income, fans, my tasks

    private void mineRoutes() {
        routes.put("sysMember/update", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            for (String field : new String[]{"MemberNickName", "MemberGender", "MemberBirthday", "MemberProvince", "MemberCity", "MemberArea"}) {
                if (f.containsKey(field)) m.addProperty(field, f.get(field));
            }
            return ok("保存成功", null);
        });
        routes.put("sysMember/updateinvitecode", f -> {
            JsonObject m = byToken(f);
            JsonObject superior = find("MemberInviteCode", f.get("invitecode"));
            if (m == null) return fail("请先登录");
            if (m.has("MemberSuperiorInviteCode")) return fail("已填写过邀请码");
            if (superior == null || superior == m) return fail("邀请码不存在");
            m.add("MemberSuperiorInviteCode", superior.get("MemberInviteCode"));
            return ok("邀请码填写成功", null);
        });
        routes.put("sysMember/loginbindaccount", f -> {
            JsonObject m = byToken(f);
            String platform = platform(f.get("BindType"));
            if (m == null) return fail("请先登录");
            if (platform == null) return fail("绑定类型错误");
            JsonObject other = find("Member" + platform + "OpenId", f.get("openid"));
            if (other != null && other != m) return fail("该账号已绑定其他用户");
            m.addProperty("Member" + platform + "OpenId", f.get("openid"));
            m.addProperty("Member" + platform, f.get("openid"));
            return ok("绑定成功", new JsonPrimitive(""));
        });
        routes.put("sysMember/updatepassword", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            if (!m.get("MemberPwd").getAsString().equals(f.get("memberpwd"))) return fail("原密码错误");
            m.addProperty("MemberPwd", f.get("membernewpwd"));
            return ok("密码修改成功", new JsonPrimitive(""));
        });
        routes.put("sysMember/summary", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            int done = 0;
            for (JsonElement e : data.getAsJsonArray("memberTasks")) {
                JsonObject mt = e.getAsJsonObject();
                if (mt.get("MemberId").equals(m.get("MemberId")) && "pass".equals(mt.get("Status").getAsString())) done++;
            }
            int yesterday = 0;
            String day = date(day(today()) - 86400000L);
            for (JsonObject income : owned("incomes", m)) {
                if (income.get("CreateDatetime").getAsString().startsWith(day)) {
                    yesterday += income.get("MemberIncome").getAsInt();
                }
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("MemberTodayIncome", String.valueOf(income(m, "day", null)));
            summary.addProperty("MemberYesterdayIncome", String.valueOf(yesterday));
            summary.addProperty("MemberIncome", String.valueOf(income(m, "", null)));
            summary.addProperty("MemberBalance", m.get("MemberBalance").getAsString());
            summary.addProperty("MemberFinishTask", String.valueOf(done));
            summary.addProperty("FirstLevelFan", String.valueOf(fans(m).size()));
            summary.addProperty("FanAwardPercent", "10%");
            summary.addProperty("MemberFanIncome", String.valueOf(income(m, "", "fan")));
            return ok("", text(summary));
        });
        routes.put("sysMember/firstlevelfan", f -> {
            JsonObject m = byToken(f);
            JsonArray list = new JsonArray();
            if (m != null) {
                for (JsonObject fan : fans(m)) {
                    JsonObject row = new JsonObject();
                    row.add("MemberLevel", fan.get("MemberLevel"));
                    row.add("MemberNickName", fan.get("MemberNickName"));
                    row.addProperty("MemberIncome", String.valueOf(income(fan, "", null)));
                    list.add(row);
                }
            }
            return ok("", window(list, f.get("beginno"), f.get("endno")));
        });
        routes.put("sysMember/incomedetail", f -> {
            JsonObject m = byToken(f);
            JsonArray list = new JsonArray();
            if (m != null) owned("incomes", m).forEach(list::add);
            return ok("", window(sorted(list, null), f.get("beginno"), f.get("endno")));
        });
        routes.put("sysMember/mytask", f -> memberTasks(f, false));
        routes.put("sysMember/myinvestment", f -> memberTasks(f, true));
        routes.put("sysMember/checkmemberinfoiscomplete", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            boolean complete = true;
            for (String field : new String[]{"MemberNickName", "MemberGender", "MemberBirthday", "MemberArea"}) {
                complete &= m.has(field) && !m.get(field).getAsString().isEmpty();
            }
            return ok("", new JsonPrimitive(complete ? "True" : "False"));
        });
        routes.put("sszMemberwithdraw/checkmemberiswithdraw", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            return ok("", new JsonPrimitive(find("withdrawals", "MemberId", m.get("MemberId").getAsString()) != null ? "True" : "False"));
        });
        pages.put("Admin/FaqH5/Problem", q -> html("常见问题",
                "<h4>如何领取任务奖励？</h4><p>完成任务并提交信息，审核通过后奖励进入余额。</p>"
                        + "<h4>多久可以提现？</h4><p>余额满10元即可提现，1-3个工作日到账。</p>"));
    }

    // ---------------------------------------------------------------- the four tabs

    private void tabRoutes() {
        routes.put("task/paging", f -> paging(f, false));
        routes.put("financialtrial/paging", f -> paging(f, true));
        routes.put("cmsCarousel/queryall", f -> {
            JsonArray list = data.getAsJsonArray("carousels").deepCopy();
            return ok("", list);
        });
        routes.put("sszMembertask/checkmemberisdotask", f -> {
            JsonObject m = byToken(f);
            if (m == null) return fail("请先登录");
            return ok("", new JsonPrimitive(find("memberTasks", "MemberId", m.get("MemberId").getAsString()) != null ? "True" : "False"));
        });
    }

    /**
     * Tasks or trials with this member's status: status "" all, 1 not accepted, 2 accepted, 3 in
     * audit, 4 done; taskType "" all or a TaskType; order "" or CreateDatetime newest first, or a
     * numeric field, highest first.
     */
    private JsonObject paging(Map<String, String> f, boolean trials) {
        JsonObject m = byToken(f);
        String[] statuses = {"", "", "accept", "audit", "pass"};
        String status = f.getOrDefault("status", "");
        String type = f.getOrDefault("taskType", "");
        String order = f.getOrDefault("order", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            JsonObject mt = m == null ? null : memberTask(m, task);
            String mine = mt == null ? "" : mt.get("Status").getAsString();
            boolean statusMatches = status.isEmpty() || mine.equals(statuses[Integer.parseInt(status)]);
            if (task.get("Trial").getAsBoolean() == trials && statusMatches
                    && (type.isEmpty() || type.equals(task.get("TaskType").getAsString()))) {
                JsonObject row = task.deepCopy();
                row.addProperty("TaskStatus", mine);
                list.add(row);
            }
        }
        return ok("", window(sorted(list, order.isEmpty() || order.equals("CreateDatetime") ? null : order), f.get("beginNo"), f.get("endNo")));
    }

    /** The member's tasks (or trials, for my investments) of a status ("" all), newest first. */
    private JsonObject memberTasks(Map<String, String> f, boolean trials) {
        JsonObject m = byToken(f);
        JsonArray list = new JsonArray();
        String status = f.getOrDefault("status", "");
        for (JsonElement e : m == null ? new JsonArray() : data.getAsJsonArray("memberTasks")) {
            JsonObject mt = e.getAsJsonObject();
            JsonObject task = task(mt.get("TaskId").getAsString());
            if (mt.get("MemberId").equals(m.get("MemberId")) && task.get("Trial").getAsBoolean() == trials
                    && (status.isEmpty() || status.equals(mt.get("Status").getAsString()))) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"TaskId", "PlatformName", "PlatformLogo", "TaskRewardsMoney", "TaskType"}) {
                    row.add(field, task.get(field));
                }
                for (String field : new String[]{"MemberId", "MemberTaskId", "Status", "CreateDatetime"}) {
                    row.add(field, mt.get(field));
                }
                row.addProperty("SubmitPhone", mt.has("SubmitPhone") ? mt.get("SubmitPhone").getAsString() : "");
                list.add(row);
            }
        }
        return ok("", window(sorted(list, null), f.get("beginno"), f.get("endno")));
    }

    /** A member's income in a period ("" all, day, week, month), of one kind or all (null). */
    private int income(JsonObject m, String period, String kind) {
        String today = today();
        long monday = day(today) - ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7) * 86400000L;
        int sum = 0;
        for (JsonObject income : owned("incomes", m)) {
            String date = income.get("CreateDatetime").getAsString().substring(0, 10);
            boolean in = period.isEmpty() || ("day".equals(period) && date.equals(today))
                    || ("week".equals(period) && day(date) >= monday)
                    || ("month".equals(period) && date.startsWith(today.substring(0, 7)));
            if (in && (kind == null || kind.equals(income.get("Kind").getAsString()))) {
                sum += income.get("MemberIncome").getAsInt();
            }
        }
        return sum;
    }

    /** The members whose superior invite code is this member's. */
    private List<JsonObject> fans(JsonObject m) {
        List<JsonObject> fans = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonElement superior = e.getAsJsonObject().get("MemberSuperiorInviteCode");
            if (superior != null && superior.getAsString().equals(m.get("MemberInviteCode").getAsString())) {
                fans.add(e.getAsJsonObject());
            }
        }
        return fans;
    }

    private JsonObject notices(Map<String, String> f) {
        JsonObject m = byToken(f);
        JsonArray list = new JsonArray();
        if (m != null) {
            for (JsonElement e : data.getAsJsonArray("messages")) {
                JsonObject message = e.getAsJsonObject();
                if (message.get("MessageType").getAsInt() == 1 && visible(message, m)) {
                    JsonObject v = message.deepCopy();
                    v.remove("ReadBy");
                    v.addProperty("IsRead", read(message, m) ? "1" : "0");
                    list.add(v);
                }
            }
        }
        return ok("", window(sorted(list, null), f.get("beginNo"), f.get("endNo")));
    }

    private static boolean visible(JsonObject message, JsonObject m) {
        int to = message.get("MemberId").getAsInt();
        return to == 0 || to == m.get("MemberId").getAsInt();
    }

    private static boolean read(JsonObject message, JsonObject m) {
        return message.getAsJsonArray("ReadBy").contains(m.get("MemberId"));
    }

    private static void markRead(JsonObject message, JsonObject m) {
        if (!read(message, m)) message.getAsJsonArray("ReadBy").add(m.get("MemberId"));
    }

    /** The rows of a table (signs, incomes) that belong to the member. */
    private List<JsonObject> owned(String table, JsonObject m) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("MemberId").equals(m.get("MemberId"))) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private boolean signedOn(JsonObject m, String date) {
        for (JsonObject sign : owned("signs", m)) {
            if (sign.get("Date").getAsString().equals(date)) return true;
        }
        return false;
    }

    /** Consecutive signed days up to today, or up to yesterday when today is not signed yet. */
    private int streak(JsonObject m) {
        long d = day(today());
        if (!signedOn(m, date(d))) d -= 86400000L;
        int n = 0;
        while (signedOn(m, date(d))) {
            n++;
            d -= 86400000L;
        }
        return n;
    }

    /** Points for the n-th day of a streak: 10, 15, 20 ... up to 35. */
    private static int points(int n) {
        return 5 + 5 * Math.min(Math.max(n, 1), 6);
    }

    /** Newest first by CreateDatetime, or highest first by a numeric field. */
    private static JsonArray sorted(JsonArray list, String numericField) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : list) items.add(e.getAsJsonObject());
        if (numericField == null) {
            items.sort((a, b) -> b.get("CreateDatetime").getAsString().compareTo(a.get("CreateDatetime").getAsString()));
        } else {
            items.sort((a, b) -> Double.compare(b.get(numericField).getAsDouble(), a.get(numericField).getAsDouble()));
        }
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    /** Rows beginNo..endNo (1-based, both included). */
    private static JsonArray window(JsonArray list, String beginNo, String endNo) {
        JsonArray out = new JsonArray();
        int begin = Integer.parseInt(beginNo);
        int end = Integer.parseInt(endNo);
        for (int i = Math.max(begin, 1) - 1; i < Math.min(end, list.size()); i++) out.add(list.get(i));
        return out;
    }

    /** Seeded rows give their age in days; they are dated from today when the server starts. */
    private void datesFromDaysAgo() {
        for (Map.Entry<String, JsonElement> table : data.entrySet()) {
            for (JsonElement e : table.getValue().getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                if (row.has("DaysAgo")) {
                    String date = date(day(today()) - row.remove("DaysAgo").getAsInt() * 86400000L);
                    row.addProperty("Date", date);
                    row.addProperty("CreateDatetime", date + " 10:00:00");
                }
            }
        }
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    private JsonObject detail(Map<String, String> f, boolean trial) {
        JsonObject task = task(f.get("TaskId"));
        if (task == null || task.get("Trial").getAsBoolean() != trial) return fail("任务不存在");
        JsonObject d = task.deepCopy();
        JsonObject m = byToken(f);
        JsonObject mt = m == null ? null : memberTask(m, task);
        d.addProperty("TaskStatus", mt == null ? "" : mt.get("Status").getAsString());
        d.addProperty("MemberTaskId", mt == null ? 0 : mt.get("MemberTaskId").getAsInt());
        long days = (day(task.get("EndDate").getAsString()) - day(today())) / 86400000L;
        d.addProperty("EndDays", String.valueOf(days));
        return ok("", text(d));
    }

    private JsonObject task(String id) {
        return find("tasks", "TaskId", id);
    }

    private JsonObject memberTask(JsonObject member, JsonObject task) {
        for (JsonElement e : data.getAsJsonArray("memberTasks")) {
            JsonObject mt = e.getAsJsonObject();
            if (mt.get("MemberId").equals(member.get("MemberId")) && mt.get("TaskId").equals(task.get("TaskId"))) {
                return mt;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String today() {
        return now().substring(0, 10);
    }

    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
    }

    private static String platform(String bindType) {
        return "qq".equals(bindType) ? "QQ" : "weixin".equals(bindType) ? "WeiXin" : "sina".equals(bindType) ? "Sina" : null;
    }

    private boolean checkCode(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone)) && smsCodes.remove(phone) != null;
    }

    private JsonObject newMember(String phone, String pwd) {
        JsonArray members = data.getAsJsonArray("members");
        int id = members.size() + 1;
        JsonObject m = new JsonObject();
        m.addProperty("MemberId", id);
        m.addProperty("MemberPhone", phone);
        m.addProperty("MemberPwd", pwd);
        m.addProperty("MemberNickName", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        m.addProperty("MemberLevel", 1);
        m.addProperty("MemberInviteCode", String.format(Locale.ROOT, "SZ%04d", id));
        m.addProperty("MemberBalance", 0);
        for (String p : new String[]{"QQ", "WeiXin", "Sina"}) {
            m.addProperty("Member" + p, "");
        }
        m.addProperty("CreateDatetime", now());
        members.add(m);
        return m;
    }

    private JsonObject login(JsonObject m) {
        m.addProperty("Token", UUID.randomUUID().toString());
        return ok("登录成功", text(view(m)));
    }

    /** The member as the app reads it: everything but the password. */
    private static JsonObject view(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("MemberPwd");
        return v;
    }

    private JsonObject byToken(Map<String, String> f) {
        String token = f.get("token");
        return token == null || token.isEmpty() ? null : find("Token", token);
    }

    private JsonObject find(String field, String value) {
        return find("members", field, value);
    }

    private JsonObject find(String table, String field, String value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (value != null && v != null && !v.isJsonNull() && value.equals(v.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- transport

    private static JsonPrimitive text(JsonElement value) {
        return new JsonPrimitive(GSON.toJson(value));
    }

    private static JsonObject ok(String desc, JsonElement value) {
        return envelope(1, desc, value);
    }

    private static JsonObject fail(String desc) {
        return envelope(-1, desc, null);
    }

    private static JsonObject envelope(int code, String desc, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retDesc", desc);
        o.add("retValue", value);
        o.addProperty("rows", value != null && value.isJsonArray() ? value.getAsJsonArray().size() : 0);
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Function<Map<String, String>, JsonObject> route = routes.get(path);
        Function<Map<String, String>, String> page = pages.get(path);
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if (page != null) {
            String html;
            synchronized (this) {
                html = page.apply(parseForm(query == null ? "" : query));
            }
            body = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (isImage(path)) {
            try (InputStream in = ReplacementServer.class.getResourceAsStream("placeholder.png")) {
                body = readAll(in);
            }
            type = "image/png";
        } else if (route != null) {
            Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            synchronized (this) {
                body = GSON.toJson(route.apply(form)).getBytes(StandardCharsets.UTF_8);
            }
        }
        int status = body == null ? 404 : 200;
        if (body == null) {
            body = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Every image path that the stored data names is answered with the placeholder image. */
    private synchronized boolean isImage(String path) {
        return path.matches(".+\\.(png|jpg)") && GSON.toJson(data).contains(path);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
