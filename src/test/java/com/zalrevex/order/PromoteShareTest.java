/*
 * UI tests for the promote-and-earn page with its cash-out form, and for sharing the member
 * experience card. Each test signs in and drives screens and dialogs through Steps, checking
 * toasts and texts. The share test also polls the backend's stored user to see points awarded. The
 * stub backend is started once per class and reset before every test, so the cash-out balance and
 * the points start the same each time.
 */
package com.zalrevex.order;

import static com.zalrevex.order.Steps.signedIn;
import static com.zalrevex.order.Steps.text;
import static com.zalrevex.order.Steps.user;
import static com.zalrevex.order.Steps.waitFor;
import static com.zalrevex.order.Steps.waitToast;
import static com.zalrevex.order.Steps.waitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zalrevex.activity.BindingPeopleActivity;
import com.zalrevex.activity.CashOutActicity;
import com.zalrevex.activity.ExperienceCardActivity;
import com.zalrevex.activity.IntegralActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;

import stub.backend.BackendServer;

/** Promote & earn with cash-out, share the experience card. */
@RunWith(HostRunner.class)
public class PromoteShareTest {

    /**
     * Starts the stub backend once for the class.
     */
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    /**
     * Reseeds the backend before every test.
     */
    @Before
    public void reset() {
        BackendServer.reset();
    }

    /** The withdrawal rules, a cash-out of the fixed 50 (nothing typed, 51 and more digits than an int holds are refused; the keyboard types no 12.5), and the bound-people list. */
    @Test
    public void promoteAndCashOut() {
        AppHost host = signedIn();
        host.tap("我的");
        waitFor(host, "id/makeMoney").tap("id/makeMoney");
        waitTop(host, IntegralActivity.class);
        waitFor(host, "推广赚钱");
        assertFalse("nothing loads here", host.shows("数据加载中"));

        host.tap("id/countWithdrawal");
        waitFor(host, "提现规则");
        host.tap("id/tvConfirm");
        // Confirming the withdrawal-rules dialog closes it, so its button is no longer found.
        assertNull(host.find("id/tvConfirm"));

        host.tap("id/countCommission");
        waitTop(host, CashOutActicity.class);
        host.tap("id/releaseShareBtn");
        waitToast(host, "请输入提现金额");
        // The text is committed through the field's input connection, as a soft keyboard would
        // send it, so the field's digit filter applies. Here the dot is dropped and 12.5 becomes
        // 125.
        EditText amount = (EditText) host.find("id/coinCount");
        amount.onCreateInputConnection(new EditorInfo()).commitText("12.5", 1);
        assertEquals("the keyboard types digits only", "125", amount.getText().toString());
        // 51 is one more than the 50 that the form accepts, so it is refused with the balance
        // toast.
        host.type("id/coinCount", "51").tap("id/releaseShareBtn");
        waitToast(host, "提现金额不能超过可提现余额");
        // Eleven digits exceed the int range, yet the form still answers with the same balance
        // toast.
        host.type("id/coinCount", "99999999999").tap("id/releaseShareBtn");
        waitToast(host, "提现金额不能超过可提现余额");
        // Exactly 50 is accepted and opens the success dialog.
        host.type("id/coinCount", "50").tap("id/releaseShareBtn");
        waitFor(host, "提现申请成功");
        assertTrue(host.shows("提现申请已提交，预计1-3个工作日到账"));
        host.tap("id/tvConfirm");
        assertFalse(host.shows("提现申请成功"));
        host.back();

        // The id/countWithdrawaled entry opens the bound-people list.
        waitTop(host, IntegralActivity.class).tap("id/countWithdrawaled");
        waitTop(host, BindingPeopleActivity.class);
        waitFor(host, "绑定的人");
    }

    /** The card names the user and today; sharing to WeChat finds no WeChat and still earns the share points once. */
    @Test
    public void shareTheExperienceCard() {
        AppHost host = signedIn();
        host.tap("我的");
        waitFor(host, "id/experienceCard").tap("id/experienceCard");
        waitTop(host, ExperienceCardActivity.class);
        waitFor(host, "王小美 赠送您一张会员体验卡");
        assertTrue(host.shows("学员：王小美"));
        // The gift time is expected as today's date in the yyyy-MM-dd form of LocalDate.toString.
        assertEquals("赠送时间：" + LocalDate.now(), text(host, "id/giveTime"));

        host.tap("id/btnInvite");
        waitFor(host, "微信好友");
        assertFalse("no poster for the card", host.shows("生成海报"));
        // Without WeChat installed, the share fails with a toast and the share sheet closes.
        host.tap("微信好友");
        waitToast(host, "微信版本不支持");
        assertFalse(host.shows("微信好友"));
        // The share points reach the backend asynchronously. This polls up to 5 s until the
        // balance goes from the seeded 30 to 32.
        for (int i = 0; i < 50 && !"32".equals(user().getString("integral")); i++) {
            host.pump(100);
        }
        assertEquals("32", user().getString("integral"));

        // A second share on the same day, to 朋友圈, must leave the balance at 32 after half a
        // second.
        host.tap("id/btnInvite").tap("朋友圈");
        waitToast(host, "微信版本不支持");
        host.pump(500);
        assertEquals("points for sharing come once a day", "32", user().getString("integral"));
    }
}
