/*
 * Runs the app's screens end to end under Robolectric, building each next activity from the intent
 * the previous one recorded, the way a device would start it. Tests reach screens through helpers.
 * menu() stores an Appkey so MainActivity stays on its menu, and loginScreen() lets MainActivity
 * forward to LoginActivity. open, tap and next click a view, then build whatever that click
 * started. setUpHost runs before each test and fixes how media players behave, collecting each one
 * created into players. Each test's state passes between screens through shared preferences
 * (Appkey, Histroy) and LoginInfo, read back with the app's own classes.
 */
package com.obnelia.english.englishlisten;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's screens, tested through its activities as it joins them. */
@RunWith(RobolectricTestRunner.class)
public class EnglishListenTest {
    /**
     * Every MediaPlayer created during the current test, in creation order; the playback test
     * takes the last one as the open lesson's player.
     */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    @Before
    public void setUpHost() {
        // the host's part: what the media is, and a player that acts as a device's does
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
        // Each source reports a duration of 60000 ms and a preparation delay of 0, which is why
        // the seek bar's max is later expected to be 60000. The transform above turns an asset
        // descriptor into "offset N", so a source can be checked by its start offset.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // EMULATE makes a call in a player state that does not allow it act as it would on a
            // device rather than pass silently.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
    }

    @Test
    public void gateOpensLoginWithoutAppkeyAndTheMenuWithOne() {
        // With no Appkey stored, MainActivity finishes at once and asks for LoginActivity.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class, next(main).getClass());

        // Once an Appkey is stored, the same activity stays open, starts nothing and shows its
        // menu.
        main = menu();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtlisteningdata).getVisibility());
    }

    @Test
    public void registerStoresTheUserOnceAndRefusesATakenName() {
        Activity login = loginScreen();
        Activity registered = register(login, "tom", "pw", "pw");
        assertTrue(registered.isFinishing());
        // The registration is written where LoginInfo reads it, so the new user can log in and
        // reach MainActivity.
        assertEquals(MainActivity.class, logIn(login, "tom", "pw").getClass());

        // A second registration under a taken name only toasts; the screen stays open and the
        // first password still works.
        registered = register(login, "tom", "other", "other");
        assertEquals("此用户名已经被注册！", ShadowToast.getTextOfLatestToast());
        assertFalse(registered.isFinishing());
        assertTrue(new LoginInfo(login).isLoginSuccess("tom", "pw"));
        assertFalse(new LoginInfo(login).isLoginSuccess("tom", "other"));
    }

    // register, log in and forgotten password: each screen's checks before anything is stored or sent
    @Test
    public void emptyFieldsAndDifferingPasswordsGiveTheirToasts() {
        Activity login = loginScreen();
        // With both fields empty, the name is checked before the password.
        assertToast("用户名不能为空", login, R.id.submitID);
        type(login, R.id.loginNameID, "tom");
        assertToast("密码不能为空", login, R.id.submitID);

        // Fields are checked in order (name, password, confirmation, then equality), so each step
        // fills one more field to reach the next toast.
        Activity registered = register(login, "", "", "");
        assertEquals("请填写要注册的手机号码", ShadowToast.getTextOfLatestToast());
        type(registered, R.id.editUserName, "tom");
        assertToast("密码不能为空", registered, R.id.buttonSend);
        type(registered, R.id.editPassword, "pw");
        assertToast("确认密码不能为空", registered, R.id.buttonSend);
        type(registered, R.id.editPasswordConfirm, "wp");
        assertToast("两次密码不同", registered, R.id.buttonSend);
        // Passwords that differ leave the name unregistered.
        assertFalse(new LoginInfo(login).HasThisUser("tom"));

        // On the forgotten-password screen, both the code button and the send button check the
        // account field first.
        Activity forget = open(login, R.id.forgetMyID);
        assertToast("请填写要找回的账号", forget, R.id.getSmsCode);
        assertToast("请填写要找回的账号", forget, R.id.buttonSend);
        type(forget, R.id.editUserName, "tom");
        assertToast("验证码不能为空", forget, R.id.buttonSend);
    }

    @Test
    public void logInChecksNameAndPasswordAndSavesAppkey() {
        Activity login = loginScreen();
        new LoginInfo(login).AddLoginInfo("tom", "pw");
        new LoginInfo(login).AddLoginInfo("amy", "se,cret");
        // A password that belongs to another user does not log tom in, and a failed login stores
        // no Appkey, which GetIni reads back as "".
        assertNull(logIn(login, "tom", "se,cret"));
        assertEquals("用户名或密码错误！", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPreferencesOperations.GetIni(login, "Appkey"));

        assertEquals(MainActivity.class, logIn(login, "amy", "se,cret").getClass());
        // The Appkey is the name followed by the password with no separator: "amy" + "se,cret"
        // gives "amyse,cret".
        assertEquals("amyse,cret", SharedPreferencesOperations.GetIni(login, "Appkey"));
        assertTrue(login.isFinishing());

        // A fresh login screen's back image simply finishes it.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.imageBack);
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsSetTo8888ByTheRightCode() {
        Activity login = loginScreen();
        new LoginInfo(login).AddLoginInfo("amy", "secret");
        new LoginInfo(login).AddLoginInfo("tom", "pw");
        Activity forget = open(login, R.id.forgetMyID);
        type(forget, R.id.editUserName, "bob");
        // An unknown name is refused by both buttons, even with a code typed.
        assertToast("此用户不存在！", forget, R.id.getSmsCode);
        type(forget, R.id.smsCode, "1111");
        assertToast("此用户不存在！", forget, R.id.buttonSend);
        type(forget, R.id.editUserName, "tom");
        // For a known user, asking for a code shows it in a toast: 1111.
        assertToast("验证码为：1111", forget, R.id.getSmsCode);

        type(forget, R.id.smsCode, "1234");
        // A wrong code leaves the stored password unchanged.
        assertToast("验证码错误！", forget, R.id.buttonSend);
        assertTrue(new LoginInfo(login).isLoginSuccess("tom", "pw"));

        type(forget, R.id.smsCode, "1111");
        // The right code resets tom's password to 8888, and amy's entry is not touched.
        click(forget, R.id.buttonSend);
        assertNull(logIn(login, "tom", "pw"));
        assertEquals(MainActivity.class, logIn(login, "tom", "8888").getClass());
        assertTrue(new LoginInfo(login).isLoginSuccess("amy", "secret"));
    }

    @Test
    public void menuEntriesOpenTheirScreensAndExitLogsOut() {
        Activity main = menu();
        // The data and search entries both open ListListeningActivity; they differ only in whether
        // the search bar shows.
        assertEquals(ListListeningActivity.class, open(main, R.id.txtlisteningdata).getClass());
        assertEquals(ListListeningActivity.class, open(main, R.id.txtinfosearch).getClass());
        assertEquals(ActivityHistroy.class, open(main, R.id.txtlearnmanger).getClass());
        // The personal-center entry finishes the menu without starting another screen.
        click(main, R.id.txtpersoncenter);
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());

        main = menu();
        // Exit opens login, finishes the menu and clears Appkey to "", so a new MainActivity
        // forwards to login again.
        assertEquals(LoginActivity.class, open(main, R.id.txtexit).getClass());
        assertTrue(main.isFinishing());
        assertEquals("", SharedPreferencesOperations.GetIni(main, "Appkey"));
        assertEquals(LoginActivity.class, next(Robolectric.buildActivity(MainActivity.class).setup().get()).getClass());
    }

    @Test
    public void lessonListShowsTheTitlesAndOpensTheTappedOne() {
        Activity list = open(menu(), R.id.txtlisteningdata);
        assertEquals(View.GONE, list.findViewById(R.id.llsearch).getVisibility());
        // The list shows exactly the titles from ListListeningActivity.getData(), all 20 of them.
        assertEquals(ListListeningActivity.getData(), titles(list));
        assertEquals(20, titles(list).size());

        // Tapping a row passes that lesson's title and index in the intent.
        Activity lesson = tap(list, 3);
        assertEquals("Are you a teacher?", lesson.getIntent().getStringExtra("title"));
        assertEquals(3, lesson.getIntent().getIntExtra("index", -1));
    }

    @Test
    public void searchFiltersTitlesIgnoringCaseAndOpensTheFoundLesson() {
        Activity list = open(menu(), R.id.txtinfosearch);
        assertEquals(View.VISIBLE, list.findViewById(R.id.llsearch).getVisibility());
        // "wHICH" matches both titles that start with "Which", ignoring case.
        type(list, R.id.etsearchtext, "wHICH");
        click(list, R.id.ivsearch);
        assertEquals(List.of("Which book?", "Which glasses?"), titles(list));

        // The lesson at filtered position 1 carries its index in the full list, 11, not its row
        // position.
        Activity lesson = tap(list, 1);
        assertEquals("Which glasses?", lesson.getIntent().getStringExtra("title"));
        assertEquals(11, lesson.getIntent().getIntExtra("index", -1));

        // A search of only spaces toasts and the list shows every title again.
        type(list, R.id.etsearchtext, "  ");
        assertToast("搜索内容不能为空！", list, R.id.ivsearch);
        assertEquals(ListListeningActivity.getData(), titles(list));
    }

    @Test
    public void lessonShowsTitleAndTheTextOfItsOwnLesson() {
        Activity list = open(menu(), R.id.txtlisteningdata);
        Activity first = tap(list, 0);
        // Stored titles end in a space ("Excuse me! "), while the content text starts with the
        // bare phrase.
        assertEquals("Excuse me! ", text(first, R.id.txttitle));
        assertTrue(text(first, R.id.txtcontent).startsWith("Excuse me!"));

        Activity second = tap(list, 1);
        // The header view shows the title too.
        assertEquals("Sorry sir. ", text(second, R.id.textGoodsTabTitleName));
        assertEquals("Sorry sir. ", text(second, R.id.txttitle));
        assertTrue(text(second, R.id.txtcontent).startsWith("Sorry sir."));

        click(second, R.id.imageBack);
        assertTrue(second.isFinishing());
    }

    @Test
    public void playPausesAndSeeksTheLessonsAudio() throws Exception {
        // Lesson at position 2; its player is the last one created, made while the lesson was set
        // up.
        Activity lesson = tap(open(menu(), R.id.txtlisteningdata), 2);
        MediaPlayer player = players.get(players.size() - 1);
        SeekBar seekbar = (SeekBar) lesson.findViewById(R.id.seekbar);
        Instrumentation host = new Instrumentation();
        // The player stays IDLE until the first play click.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());

        click(lesson, R.id.rbplayandstop);
        assertTrue(player.isPlaying());
        // The expected source is the "offset N" string the transform makes from the NCE3.mp3
        // asset's start offset, so this checks that the player was given that asset.
        assertEquals(DataSource.toDataSource("offset " + lesson.getAssets().openFd("NCE3.mp3").getStartOffset()),
                shadowOf(player).getDataSource());
        assertEquals(60000, seekbar.getMax());

        // Moves the main looper clock on by 2000 ms; the shadow player's position advances with
        // it.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // The lesson's timer sets the seek bar off the main thread, so this waits up to 200 × 10
        // ms for it to reach 2000.
        for (int i = 0; i < 200 && seekbar.getProgress() != 2000; i++) {
            Thread.sleep(10);
        }
        assertEquals(2000, seekbar.getProgress());

        // A paused lesson stays paused across a pause/resume cycle, and a playing one is playing
        // again after it.
        click(lesson, R.id.rbplayandstop);
        assertFalse(player.isPlaying());
        host.callActivityOnPause(lesson);
        host.callActivityOnResume(lesson);
        assertFalse(player.isPlaying());
        click(lesson, R.id.rbplayandstop);
        assertTrue(player.isPlaying());
        host.callActivityOnPause(lesson);
        host.callActivityOnResume(lesson);
        assertTrue(player.isPlaying());

        // Acts out a user drag: start tracking, move to 30000, stop tracking, which seeks the
        // player.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekbar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekbar);
        seekbar.setProgress(30000);
        drag.onStopTrackingTouch(seekbar);
        // The seek completes on the looper, so it must run before the position is read.
        ShadowLooper.idleMainLooper();
        assertEquals(30000, player.getCurrentPosition());

        // leaving the lesson releases the player, and its timer stops polling it
        List<Throwable> crashes = new ArrayList<Throwable>();
        // Exceptions on the timer thread would not fail the test by themselves, so they are
        // gathered here.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host.callActivityOnPause(lesson);
        host.callActivityOnDestroy(lesson);
        // Gives the timer time to fire again if it still polls the released player.
        Thread.sleep(100);
        // Restores the default handler so later tests are unaffected.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // END is the state a released player reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(List.of(), crashes);
    }

    @Test
    public void masteryAnswersAreRecordedPerLesson() {
        Activity list = open(menu(), R.id.txtlisteningdata);
        // Answering with the positive button also finishes the lesson.
        assertTrue(answer(tap(list, 0), DialogInterface.BUTTON_POSITIVE).isFinishing());
        answer(tap(list, 1), DialogInterface.BUTTON_NEGATIVE);
        answer(tap(list, 2), DialogInterface.BUTTON_NEUTRAL);
        // Records are joined by "^" and each is title$mark, newest first; traced here, positive
        // stores 2, negative 1 and neutral 0.
        assertEquals("Nice to meet you.$0^Sorry sir. $1^Excuse me! $2", SharedPreferencesOperations.GetIni(list, "Histroy"));

        answer(tap(list, 1), DialogInterface.BUTTON_POSITIVE);
        // Answering a recorded lesson again changes its mark in place, from $1 to $2, without
        // adding a record or moving it.
        assertEquals("Nice to meet you.$0^Sorry sir. $2^Excuse me! $2", SharedPreferencesOperations.GetIni(list, "Histroy"));
    }

    @Test
    public void historyListsEachRecordWithItsMark() {
        Activity list = open(menu(), R.id.txtlisteningdata);
        answer(tap(list, 0), DialogInterface.BUTTON_POSITIVE);
        answer(tap(list, 1), DialogInterface.BUTTON_NEGATIVE);
        answer(tap(list, 2), DialogInterface.BUTTON_NEUTRAL);

        Activity histroy = open(menu(), R.id.txtlearnmanger);
        ListView rows = (ListView) histroy.findViewById(R.id.listtitle);
        String[] titles = {"Nice to meet you.", "Sorry sir. ", "Excuse me! "};
        // Mark 0 shows wrong, 1 halfright and 2 right, with rows in the stored order.
        int[] marks = {R.mipmap.wrong, R.mipmap.halfright, R.mipmap.right};
        assertEquals(3, rows.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.txthistitle)).getText().toString());
            ImageView mark = (ImageView) row.findViewById(R.id.ivstatus);
            // getCreatedFromResId tells which mipmap the row's drawable was made from.
            assertEquals(marks[i], shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
        click(histroy, R.id.imageBack);
        assertTrue(histroy.isFinishing());
    }

    @Test
    public void continueLearningOpensARecordedLesson() {
        Activity main = menu();
        // With no history, continue learning only toasts and starts nothing.
        assertToast("请在资料中选择一篇开始学习", main, R.id.txtlisteninglearn);
        assertNull(shadowOf(main).getNextStartedActivity());

        Activity list = open(main, R.id.txtlisteningdata);
        answer(tap(list, 4), DialogInterface.BUTTON_NEGATIVE);
        answer(tap(list, 7), DialogInterface.BUTTON_POSITIVE);
        // After two answers, continue learning opens a ContentActivity for one of the recorded
        // lessons.
        Activity lesson = open(main, R.id.txtlisteninglearn);
        assertEquals(ContentActivity.class, lesson.getClass());
        assertEquals("How are you today?", text(lesson, R.id.txttitle));
        assertTrue(text(lesson, R.id.txtcontent).startsWith("How are you today?"));
    }

    /**
     * Assumes no Appkey is stored, so the gate forwards to login and that screen is returned.
     */
    private static Activity loginScreen() {
        return next(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static Activity menu() {
        // Any stored Appkey keeps MainActivity on its menu; "tompw" follows the name-plus-password
        // form a login saves.
        SharedPreferencesOperations.SaveIni("Appkey", "tompw", RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the registration screen whether or not the submit finished it, so callers can check
     * either outcome.
     */
    private static Activity register(Activity login, String name, String password, String confirm) {
        Activity registered = open(login, R.id.registeredID);
        type(registered, R.id.editUserName, name);
        type(registered, R.id.editPassword, password);
        type(registered, R.id.editPasswordConfirm, confirm);
        click(registered, R.id.buttonSend);
        return registered;
    }

    /** Logs in on the login screen; the screen it opens, or null. */
    private static Activity logIn(Activity login, String name, String password) {
        type(login, R.id.loginNameID, name);
        type(login, R.id.loginPassWordID, password);
        click(login, R.id.submitID);
        // peek leaves the intent in place for next to consume; no intent means the login failed.
        return shadowOf(login).peekNextStartedActivity() == null ? null : next(login);
    }

    /**
     * btnjilu opens the mastery dialog; idling afterwards runs the work the button posts before
     * the caller checks results.
     */
    private static Activity answer(Activity lesson, int button) {
        click(lesson, R.id.btnjilu);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return lesson;
    }

    private static List<String> titles(Activity list) {
        ListAdapter adapter = ((ListView) list.findViewById(R.id.listtitle)).getAdapter();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are the title strings themselves.
            titles.add((String) adapter.getItem(i));
        }
        return titles;
    }

    private static Activity tap(Activity list, int position) {
        ListView listtitle = (ListView) list.findViewById(R.id.listtitle);
        // Passes a freshly built row view, with the position used as both position and id.
        listtitle.performItemClick(listtitle.getAdapter().getView(position, null, listtitle), position, position);
        return next(list);
    }

    private static Activity open(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    /** Starts the activity that the given one asked for, as Android would. */
    private static Activity next(Activity from) {
        // getNextStartedActivity consumes the recorded intent, so each started activity is built
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Builds the class the intent names, with that intent, and runs it through the full
            // start-up lifecycle via setup().
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test instead of being declared by every caller.
            throw new AssertionError(e);
        }
    }

    private static void assertToast(String toast, Activity activity, int id) {
        click(activity, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs queued main-looper work so toasts and posted changes are visible to the next
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
