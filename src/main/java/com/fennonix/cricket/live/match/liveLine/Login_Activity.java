/*
 * Signs a user in with email and password through Firebase Authentication, then opens Live_Line.
 * onClick trims both inputs and marks each empty one as required; only when both are filled does
 * it show a progress dialog and start the sign-in. On success it starts a one-time Realtime
 * Database read of the node keyed by the user's uid, which saves the email and that node's "name"
 * child through Preferences_db, and it opens Live_Line without waiting for that read. On failure
 * it dismisses the dialog and shows a toast.
 */
package com.fennonix.cricket.live.match.liveLine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fennonix.cricket.live.match.R;

public class Login_Activity extends AppCompatActivity implements View.OnClickListener {

    private EditText edtEmail;
    private EditText edtPassword;
    private Button btnLogin;
    private ProgressDialog mProgressDialog;
    private FirebaseAuth mFirebaseAuth;
    private DatabaseReference firebaseDB;


    /**
     * Both fields are written only from async callbacks, so they stay null until a sign-in, and
     * for name the database read, has completed.
     */
    String user_id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Login");
        mProgressDialog.setMessage("Please wait..");

        edtEmail = findViewById(R.id.edt_email);
        edtPassword = findViewById(R.id.edt_password);
        btnLogin = findViewById(R.id.btn_login);

        mFirebaseAuth = FirebaseAuth.getInstance();

        btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_login) {
                // Because of the trim, input made only of spaces counts as empty, and spaces
                // around the password are removed before sign-in.
                final String email = edtEmail.getText().toString().trim();
                final String password = edtPassword.getText().toString().trim();

                // Both fields are checked before anything returns, so both can show the "required"
                // error at the same time.
                boolean isEmpty = false;

                if (TextUtils.isEmpty(email)) {
                    edtEmail.setError("required");
                    isEmpty = true;
                }

                if (TextUtils.isEmpty(password)) {
                    edtPassword.setError("required");
                    isEmpty = true;
                }

                if (!isEmpty) {
                    mProgressDialog.show();
                    mFirebaseAuth.signInWithEmailAndPassword(email, password)
                            .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(Task<AuthResult> task) {

                                    if (task.isSuccessful()) {

                                        // Sign in success, update UI with the signed-in user's information

                                        mProgressDialog.dismiss();

                                        Toast.makeText(Login_Activity.this, "Login", Toast.LENGTH_SHORT).show();

                                        // Read only after the task has succeeded; this uid is the
                                        // key of the database node read below.
                                        user_id = mFirebaseAuth.getCurrentUser().getUid();
                                        FirebaseDatabase database = FirebaseDatabase.getInstance();
                                        DatabaseReference firebaseDB = database.getReference();
                                        firebaseDB.child(user_id);

                                        // Reads the user's node once, even after this activity
                                        // finishes below, and stores the email and name.
                                        firebaseDB.child(user_id).addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot dataSnapshot) {

                                                // getValue yields null when the node has no "name"
                                                // child, and that null is passed on to setName.
                                                name = dataSnapshot.child("name").getValue(String.class);

                                                Preferences_db preferences_db = new Preferences_db(Login_Activity.this);

                                                preferences_db.setEmail(email);
                                                preferences_db.setName(name);

                                            }

                                            @Override
                                            public void onCancelled(DatabaseError error) {
                                                // Failed to read value
                                                Log.w("This  is testing", "onCancelled", error.toException());
                                            }
                                        });

                                        Toast.makeText(Login_Activity.this, "Successfully Login", Toast.LENGTH_SHORT).show();


                                        // Started before the database read completes, so the name
                                        // may not be saved yet when Live_Line opens.
                                        startActivity(new Intent(Login_Activity.this, Live_Line.class));
                                        // Removes the login screen from the back stack, so going
                                        // back from Live_Line does not return here.
                                        finish();
                                    } else {

                                        // The task's error detail is not shown; the user only sees
                                        // a fixed failure message and can try again.
                                        mProgressDialog.dismiss();
                                        Toast.makeText(Login_Activity.this, "Login user failed", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                }
        }
    }
}
