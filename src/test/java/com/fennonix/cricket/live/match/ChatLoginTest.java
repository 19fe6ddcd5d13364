/*
 * Robolectric tests of the chat page of Live_Line and of Login_Activity, run with the Firebase
 * auth and database of the test setup and the host from AppHost. They walk the register-then-login
 * dialogs. They check that sent messages appear in send order, only in the chat of their own
 * match, and that a paused chat gets none until it resumes. They also cover the field checks of
 * register and login, and the login screen storing email and name in Preferences_db before it
 * opens Live_Line.
 */
package com.fennonix.cricket.live.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.liveLine.Live_Line;
import com.fennonix.cricket.live.match.liveLine.Login_Activity;
import com.fennonix.cricket.live.match.liveLine.Preferences_db;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A match's chat and the login screen, through the Firebase stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatLoginTest extends AppHost {

    /**
     * Opens Live_Line for the given match id and returns the view of pager page 2, the chat; page
     * blocks until that fragment's view exists.
     */
    private static View chat(String matchId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Live_Line.class).putExtra("matchID", matchId);
        return page(Robolectric.buildActivity(Live_Line.class, intent).setup().get(), 2);
    }

    /**
     * Three values mean the register dialog (name, email, password); any other count means the
     * login dialog (email, password). Idling the main looper runs what the click posted. The same
     * dialog is returned so that its errors can be read or it can be filled again.
     */
    private static Dialog fill(Dialog dialog, int buttonId, String... fields) {
        int[] ids = fields.length == 3 ? new int[]{R.id.edt_name, R.id.edt_email, R.id.edt_password}
                : new int[]{R.id.edt_email, R.id.edt_password};
        for (int i = 0; i < fields.length; i++) ((EditText) dialog.findViewById(ids[i])).setText(fields[i]);
        dialog.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * The field's inline error as a string, or null when it has none.
     */
    private static String error(Dialog dialog, int id) {
        CharSequence error = ((EditText) dialog.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void registerThenLoginThenMessagesOfThisMatchListInSendOrder() throws Exception {
        View chat = chat("1001");
        FloatingActionButton send = chat.findViewById(R.id.btn_send);
        EditText text = chat.findViewById(R.id.text_content);
        RecyclerView messages = chat.findViewById(R.id.recyclerView);

        // No user is stored yet, so send opens the register dialog instead of sending.
        send.performClick();
        Dialog register = ShadowDialog.getLatestDialog();
        fill(register, R.id.btn_register, "Asha", "asha@example.com", "secret1");
        // A successful register closes its own dialog and opens the login dialog, which is now the
        // latest one.
        Dialog login = ShadowDialog.getLatestDialog();
        assertFalse(register.isShowing());
        fill(login, R.id.btn_login, "asha@example.com", "secret1");
        Preferences_db preferences = new Preferences_db(RuntimeEnvironment.getApplication());
        // Login completes asynchronously; the stored name carries an @ before the registered name.
        waitFor(() -> "@Asha".equals(preferences.getName()));
        assertEquals("asha@example.com", preferences.getEmail());

        assertNull(send.getImageTintList());
        text.setText("Great shot!");
        // Typing switches the button's icon to send; after a send the field clears and the icon
        // goes back to the mic.
        assertEquals(R.drawable.ic_send, shadowOf(send.getDrawable()).getCreatedFromResId());
        send.performClick();
        assertEquals("", text.getText().toString());
        assertEquals(R.drawable.ic_mic, shadowOf(send.getDrawable()).getCreatedFromResId());
        text.setText("Four more needed");
        send.performClick();
        // Text of spaces only is not sent, which is why exactly two rows are expected.
        text.setText("   ");
        send.performClick();
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        // After settle lets any remaining replies arrive, the count is checked again, so a late
        // third row would fail the test.
        settle();
        assertEquals(2, messages.getAdapter().getItemCount());
        List<String> first = rowTexts(messages, 0);
        assertEquals(List.of("@Asha", "Great shot!"), first.subList(0, 2));
        assertTrue(first.get(2).matches("\\d\\d:\\d\\d [AP]M"));
        assertTrue(first.get(3).matches("[A-Z][a-z]{2} \\d\\d, \\d{4}"));
        assertEquals(List.of("@Asha", "Four more needed"), rowTexts(messages, 1).subList(0, 2));

        // Messages are kept per match id, so a chat opened for another match shows none of them.
        RecyclerView otherMatch = chat("1002").findViewById(R.id.recyclerView);
        settle();
        assertEquals(0, otherMatch.getAdapter().getItemCount());
    }

    @Test
    public void aPausedChatHearsNoMessagesUntilItResumes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Live_Line.class).putExtra("matchID", "1003");
        ActivityController<Live_Line> screen = Robolectric.buildActivity(Live_Line.class, intent).setup();
        RecyclerView messages = page(screen.get(), 2).findViewById(R.id.recyclerView);
        // While the screen is paused, a message written under this match's key adds no row;
        // resuming must then pick it up.
        screen.pause();
        // Writes straight under the match id, using the same four keys as Message's fields.
        FirebaseDatabase.getInstance().getReference().child("1003").push()
                .setValue(Map.of("sender", "@Zoe", "message", "Rain stopped", "time", "02:30 PM", "date", "Dec 17, 2026"));
        settle();
        assertEquals(0, messages.getAdapter().getItemCount());
        screen.resume();
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
    }

    @Test
    public void registerNeedsEveryFieldAndSixCharactersAndAnUnusedEmail() throws Exception {
        // Creates the account first so that the third attempt below meets an email already in use.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken@example.com", "secret1");
        chat("1001").findViewById(R.id.btn_send).performClick();
        // With all fields empty, name and email are marked required and the password is marked
        // short.
        Dialog register = fill(ShadowDialog.getLatestDialog(), R.id.btn_register, "", "", "");
        assertEquals("required", error(register, R.id.edt_name));
        assertEquals("required", error(register, R.id.edt_email));
        assertEquals("Short", error(register, R.id.edt_password));

        // Five characters still fail the six-character rule, and the dialog stays open.
        fill(register, R.id.btn_register, "Ben", "ben@example.com", "12345");
        assertEquals("Short", error(register, R.id.edt_password));
        assertTrue(register.isShowing());

        // Every field is valid but the email is taken: registration fails with a toast and the
        // dialog stays open.
        fill(register, R.id.btn_register, "Ben", "taken@example.com", "secret1");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Register user failed", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isShowing());
    }

    @Test
    public void loginScreenStoresEmailAndNameAndOpensLiveLine() throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Puts the name under the new user's id in the database, which is where the login screen
        // reads it from before storing it.
        auth.createUserWithEmailAndPassword("ravi@example.com", "wickets9");
        FirebaseDatabase.getInstance().getReference().child(auth.getCurrentUser().getUid()).child("name").setValue("@Ravi");

        Login_Activity activity = Robolectric.buildActivity(Login_Activity.class).setup().get();
        EditText email = activity.findViewById(R.id.edt_email);
        EditText password = activity.findViewById(R.id.edt_password);
        email.setText("ravi@example.com");
        password.setText("wickets9");
        activity.findViewById(R.id.btn_login).performClick();
        Preferences_db preferences = new Preferences_db(activity);
        waitFor(() -> "@Ravi".equals(preferences.getName()));
        assertEquals("ravi@example.com", preferences.getEmail());
        // On success the screen starts Live_Line and finishes itself.
        assertEquals(Live_Line.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginScreenRequiresBothFieldsAndRefusesAWrongPassword() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("mia@example.com", "bouncer7");
        Login_Activity activity = Robolectric.buildActivity(Login_Activity.class).setup().get();
        EditText email = activity.findViewById(R.id.edt_email);
        EditText password = activity.findViewById(R.id.edt_password);
        // Empty fields are flagged at once, and no failure toast appears even after settle.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("required", email.getError().toString());
        assertEquals("required", password.getError().toString());
        settle();
        assertNull(ShadowToast.getLatestToast());

        email.setText("mia@example.com");
        // A password that differs by one character gives a failure toast, stores no email and
        // leaves the screen open.
        password.setText("bouncer8");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Login user failed", ShadowToast.getTextOfLatestToast());
        assertNull(new Preferences_db(activity).getEmail());
        assertFalse(activity.isFinishing());
    }
}
