/*
 * Runs a live chat for one match, stored in Firebase Realtime Database under a child named by the
 * match id, and lets the user post to it. onCreateView wires up the message list, the send button
 * and the input watcher. onResume attaches a value listener that rebuilds the whole list on every
 * change, and onPause detaches it. Sending needs an email saved in Preferences_db; without one, a
 * registration dialog opens and leads to a login dialog. A successful login saves the email and
 * the stored display name, so later sends go straight to the database.
 */
package com.fennonix.cricket.live.match.liveLine.Fragments;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.liveLine.Live_Line;
import com.fennonix.cricket.live.match.liveLine.Message;
import com.fennonix.cricket.live.match.liveLine.Message_Adapter;
import com.fennonix.cricket.live.match.liveLine.Preferences_db;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatFragment extends Fragment {
    private ActionBar actionBar;
    String email;

    LinearLayoutManager linearLayoutManager;

    String name;

    /**
     * Key of the database child that holds this match's messages. It is read from the host
     * Live_Line activity in onCreateView, and it must be set before onResume and onPause use it.
     */
    private  String matchId;
     private ProgressDialog mProgressDialog;
     String password;
    private DatabaseReference firebaseDB;
    private DatabaseReference mDatabaseReference;
    private Message_Adapter adapter;
    Preferences_db mAppPreference;
    private FirebaseAuth mFirebaseAuth;
    private FirebaseDatabase mFirebaseDatabase;
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    /**
     * Cached copies of the stored login email and name, re-read before each use. A null email2 is
     * how the send button tells that no one has logged in yet.
     */
    private String email2 = "";
    private String name2 = "";
    private String  saveCurrentDate, saveCurrentTime;
    private FloatingActionButton btn_send;
    private EditText et_content;
    private Message_Adapter messageAdapter;
    private RecyclerView rvMessage,recycler_view;
    /**
     * Kept so that onPause removes exactly the listener that onResume added.
     */
    private ValueEventListener chatListener;
    public ChatFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with an empty argument bundle; param1 and param2 are not placed in it.
     */
    public static ChatFragment newInstance(String param1, String param2) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Preference file "USER_NAME"; its editor is used after login to store the display name
        // read from the database.
        sharedPref = getActivity().getSharedPreferences("USER_NAME", Context.MODE_PRIVATE);
        editor = sharedPref.edit();
        rvMessage = view.findViewById(R.id.recyclerView);
        mAppPreference = new Preferences_db(getActivity());
        email2= mAppPreference.getEmail();
        name2 = mAppPreference.getName();
        // The cast requires the fragment to be hosted by Live_Line, and the returned id selects
        // which chat node is read and written.
        matchId = ((Live_Line)getActivity()).getIdFromLiveLineActivity();
        // Starts with no items; onDataChange later replaces the contents through updateList.
        messageAdapter = new Message_Adapter(Collections.emptyList(),getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvMessage.setLayoutManager(linearLayoutManager);
        rvMessage.setAdapter(messageAdapter);
        rvMessage.setHasFixedSize(true);
        mFirebaseDatabase = FirebaseDatabase.getInstance();
        mDatabaseReference = mFirebaseDatabase.getReference();
        btn_send = view.findViewById(R.id.btn_send);
        et_content = view.findViewById(R.id.text_content);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read at click time, because a login done through the dialogs after the view
                // was created must be picked up here.
                email2= mAppPreference.getEmail();
                name2 = mAppPreference.getName();
                // Not logged in yet: ask the user to register first
                if (email2 ==null){
                    showdialog_reg();
                }else {
                    sendChat();

                }
            }
        });
        et_content.addTextChangedListener(contentWatcher);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each change delivers the whole match node, so the list is rebuilt from scratch rather
        // than appended to. The listener is removed again in onPause.
        chatListener = mDatabaseReference.child(matchId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Message> messageList = new ArrayList<>();
                // Children come back in key order, and push() keys sort by creation time, so
                // messages are listed oldest first.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Message message = new Message();

                    // Messages without a sender field are shown with the fixed sender text
                    // "unknow" rather than being skipped.
                    if (postSnapshot.child("sender").exists()) {
                        message.setSender(postSnapshot.child("sender").getValue().toString());
                    } else {
                        message.setSender("unknow");
                    }
                    message.setMessage(postSnapshot.child("message").getValue().toString());
                    message.setTime(postSnapshot.child("time").getValue().toString());
                    message.setDate(postSnapshot.child("date").getValue().toString());
                    messageList.add(message);
                }
                messageAdapter.updateList(messageList);
                // The item count is one past the last index, which scrolls the list to its newest
                // message after each rebuild.
                rvMessage.smoothScrollToPosition(rvMessage.getAdapter().getItemCount());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {}
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this, the node would keep firing updates into a paused fragment, and each
        // onResume would stack another listener.
        mDatabaseReference.child(matchId).removeEventListener(chatListener);
    }

    /**
     * Swaps the button icon: text that is empty or only whitespace shows the mic icon, and
     * anything else shows the send icon.
     */
    private TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().trim().length() == 0) {
                btn_send.setImageResource(R.drawable.ic_mic);
            } else {
                btn_send.setImageResource(R.drawable.ic_send);
            }

        }

    };

    /**
     * Builds a message map from the trimmed input and the current device time, then appends it
     * under the match node. "MMM dd, yyyy" gives a short month name, a two-digit day and the year,
     * and "hh:mm a" gives a 12-hour time with an AM/PM marker. Both use the default locale and are
     * stored as plain strings.
     */
    private void sendChat() {
        Calendar calendar = Calendar.getInstance();
        final String messageText = et_content.getText().toString().trim();
        SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
        saveCurrentDate = currentDate.format(calendar.getTime());
        SimpleDateFormat currentTime = new SimpleDateFormat("hh:mm a");
        saveCurrentTime = currentTime.format(calendar.getTime());
        email2= mAppPreference.getEmail();
        name2 = mAppPreference.getName();
        // Whitespace-only input was trimmed to empty, so nothing is written and the field is left
        // as it is.
        if (!TextUtils.isEmpty(messageText)){
            Map<String, String> chatMap = new HashMap<>();
            chatMap.put("sender", name2);
            chatMap.put("message", messageText);
            chatMap.put("time", saveCurrentTime);
            chatMap.put("date", saveCurrentDate);
            // Cleared before the write finishes; the text has already been copied into chatMap.
            et_content.setText("");

            // push() creates a new unique child, so messages never overwrite each other. The
            // result is only logged, and the new message appears in the list through the value
            // listener in onResume.
            mDatabaseReference.child(matchId).push().setValue(chatMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        Log.d("SendMessage", "Ss");
                    } else {
                        Log.d("SendMessage", "failed ");
                    }
                }
            });
        }
    }

    /**
     * Shows the registration dialog. Valid input creates a Firebase Auth account and saves the
     * name under the account's uid, and its link switches to the login dialog instead.
     */
    void showdialog_reg() {
        AlertDialog.Builder mbuilder = new AlertDialog.Builder(getActivity());
        View mView = getLayoutInflater().inflate(R.layout.dialog_reg, null);
        mbuilder.setView(mView);
        final AlertDialog dialog = mbuilder.create();
        final EditText editname = mView.findViewById(R.id.edt_name);
        final EditText editemail = mView.findViewById(R.id.edt_email);
        final EditText editpass = mView.findViewById(R.id.edt_password);

        Button save = mView.findViewById(R.id.btn_register);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAuth = FirebaseAuth.getInstance();
                firebaseDB = FirebaseDatabase.getInstance().getReference();
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setTitle("Register");
                mProgressDialog.setMessage("Please wait....");
                // Every check runs even after one fails, so each bad field shows its own error at
                // the same time.
                boolean cancel = false;
                name = editname.getText().toString().trim();
                String email = editemail.getText().toString().trim();
                String password = editpass.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    editname.setError("required");
                    cancel = true;
                }
                if (TextUtils.isEmpty(email)) {
                    editemail.setError("required");
                    cancel = true;
                }
                if (TextUtils.isEmpty(password)) {
                    editpass.setError("required");
                    cancel = true;
                }
                // Rejects passwords under six characters locally, which is the minimum Firebase
                // Auth accepts for email accounts. An empty password fails this check too, so its
                // error text becomes "Short".
                if (password.length() < 6) {
                    editpass.setError("Short");
                    cancel = true;
                }
                if (!cancel) {
                    mProgressDialog.show();
                    mFirebaseAuth.createUserWithEmailAndPassword(email, password)
                            .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(@NonNull Task<AuthResult> task) {
                                    if (task.isSuccessful()) {
                                        // The name is saved at root/uid/name with an "@" prefix.
                                        // For example, "sam" is stored as "@sam", and that is the
                                        // sender text messages carry once login reads it back.
                                        // This sits at the same database root as the match chat
                                        // nodes.
                                        String uid = mFirebaseAuth.getCurrentUser().getUid();
                                        firebaseDB.child(uid).child("name").setValue("@" + name);
                                        mProgressDialog.dismiss();
                                        Toast.makeText(getContext(), "Registered", Toast.LENGTH_SHORT).show();
                                        // Registration does not fill Preferences_db, so the user
                                        // still has to log in before the send button will post.
                                        showdialog_login();
                                        dialog.cancel();
                                    } else {
                                        mProgressDialog.dismiss();
                                        Toast.makeText(getContext(), "Register user failed", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }

            }
        });
        // Lets an existing user switch to the login dialog, closing this one.
        TextView login = mView.findViewById(R.id.tv_login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showdialog_login();
                dialog.cancel();

            }
        });

        dialog.show();
    }

    /**
     * Shows the login dialog. On success it saves the email and loads the display name, which
     * makes later sends from this fragment go straight to the database.
     */
    void showdialog_login() {
        AlertDialog.Builder mbuilder = new AlertDialog.Builder(getActivity());
        View mView = getLayoutInflater().inflate(R.layout.activity_login, null);
        mbuilder.setView(mView);
        final AlertDialog dialog = mbuilder.create();
        final EditText editemail = mView.findViewById(R.id.edt_email);
        final EditText editpass = mView.findViewById(R.id.edt_password);
        Button save = mView.findViewById(R.id.btn_login);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAuth = FirebaseAuth.getInstance();
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setTitle("Login");
                mProgressDialog.setMessage("Please wait..");
                boolean cancel = false;
                email = editemail.getText().toString().trim();
                password = editpass.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    editemail.setError("required");
                    cancel = true;
                }
                if (TextUtils.isEmpty(password)) {
                    editpass.setError("required");
                    cancel = true;
                }
                // Sign-in is attempted only when both fields are non-empty; no length check is
                // made here.
                if (!cancel) {
                    mProgressDialog.show();
                    mFirebaseAuth.signInWithEmailAndPassword(email, password)
                            .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(@NonNull Task<AuthResult> task) {
                                    if (task.isSuccessful()) {
                                        mProgressDialog.dismiss();
                                        String uid = mFirebaseAuth.getCurrentUser().getUid();
                                        // The email is saved first, and its presence is what later
                                        // lets sends through. The name set here comes from the
                                        // field filled during registration in this fragment, if
                                        // any, until the read below replaces it.
                                        mAppPreference.setEmail(email);
                                        mAppPreference.setName(name);
                                         FirebaseDatabase firebaseDB = FirebaseDatabase.getInstance();
                                        final DatabaseReference myRef = firebaseDB.getReference();
                                        myRef.child(uid);
                                        // Load the stored display name of the signed-in user once
                                        myRef.child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot dataSnapshot) {
                                                name = dataSnapshot.child("name").getValue(String.class);
                                                editor.putString("name", name);
                                                editor.apply();
                                                mAppPreference.setName(name);

                                            }

                                            @Override
                                            public void onCancelled(DatabaseError databaseError) {
                                                Log.w("This  is testing", "onCancelled", databaseError.toException());
                                            }
                                        });


                                        Toast.makeText(getContext(), "Successfully Login", Toast.LENGTH_SHORT).show();
                                        dialog.cancel();
                                    } else {
                                        Toast.makeText(getContext(), "User Login failed", Toast.LENGTH_SHORT).show();
                                        mProgressDialog.dismiss();
                                    }
                                }
                            });
                }

            }


        });
        dialog.show();
    }
    /**
     * Hides the soft keyboard for whichever view currently has focus, and does nothing when no
     * view is focused.
     */
    private void hideKeyboard() {
        // Check if no view has focus:
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
