/*
 * Runs the sign-in screen: it prefills the email from this activity's private preferences, checks
 * the input, and then sends the login through LoginApiImpl on the shared request queue. A success
 * reply fills a new User on the Singleton and then either opens ItemListActivity or, for trial
 * accounts, shows a dialog that points to the website. The button is disabled and the spinner
 * shown while a request is pending, and both are reset at the start of either callback.
 */
package com.lannemex.fivempro.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.StringRes

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lannemex.fivempro.BaseAppCompatActivity
import com.lannemex.fivempro.ItemListActivity
import com.lannemex.fivempro.R
import com.lannemex.fivempro.data.FMHttp
import com.lannemex.fivempro.data.LoginApiImpl
import com.lannemex.fivempro.data.Singleton
import com.lannemex.fivempro.data.model.User
import com.lannemex.fivempro.helper.Helper

import org.json.JSONException

class LoginActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val emailField: EditText = findViewById(R.id.username)
        val passwordField: EditText = findViewById(R.id.password)
        val loginButton: Button = findViewById(R.id.login)
        val loadingProgressBar: ProgressBar = findViewById(R.id.loading)

        // getPreferences is scoped to this activity, so these values live in a file of its own.
        val sharedPref = getPreferences(Context.MODE_PRIVATE)

        // Missing keys return the empty default, so on a first launch the fields are left as they
        // are.
        val savedEmail = sharedPref.getString(getString(R.string.saved_login_email), "")!!
        val savedPassword = sharedPref.getString(getString(R.string.saved_login_pass), "")!!
        if (savedEmail.isNotEmpty()) emailField.setText(savedEmail)
        if (savedPassword.isNotEmpty()) passwordField.setText(savedPassword)

        val http = FMHttp.getInstance(this)
        val singleton = Singleton.getInstance()

        loginButton.isEnabled = true

        loginButton.setOnClickListener {
            val username = emailField.text.toString()
            val password = passwordField.text.toString()

            // The checks run in order and stop at the first failure, which shows one toast and
            // sends no request.
            if (!Helper.isValidEmail(username)) {
                showLoginFailed(R.string.invalid_username)
                return@setOnClickListener
            }
            if (password.isEmpty()) {
                showLoginFailed(R.string.require_password)
                return@setOnClickListener
            }

            // The email is stored before the request, so it is prefilled next time even if the
            // login fails; any stored password is removed.
            with(getPreferences(Context.MODE_PRIVATE).edit()) {
                putString(getString(R.string.saved_login_email), username)
                remove(getString(R.string.saved_login_pass))
                apply()
            }

            // Disabling the button stops a second request from starting while this one is pending.
            loadingProgressBar.visibility = View.VISIBLE
            loginButton.isEnabled = false

            val loginApi = LoginApiImpl()
            val queue = http.requestQueue

            loginApi.login(username, password, queue,
                { response ->
                    loginButton.isEnabled = true
                    loadingProgressBar.visibility = View.INVISIBLE

                    // optString does not throw on a missing field, so this log line cannot trigger
                    // the JSON catch below.
                    Log.e("login response: ", response.optString("status"))

                    try {
                        // getString, getJSONObject and getBoolean throw JSONException when a field
                        // is missing; that lands in the catch, with the form already reset.
                        if (response.getString("status") == "success") {
                            val data = response.getJSONObject("data")
                            // A new User replaces any earlier one before its fields are set;
                            // is_vip is stored but does not affect where the user goes next.
                            singleton.user = User()
                            singleton.user.token = data.getString("api_token")
                            singleton.user.first_name = data.getString("first_name")
                            singleton.user.last_name = data.getString("last_name")
                            singleton.user.is_vip = data.getBoolean("is_vip")
                            singleton.user.is_trial_enabled = data.getBoolean("is_trial_enabled")

                            // For example, is_trial_enabled true shows the alert and keeps the
                            // user on this screen, while false opens ItemListActivity.
                            if (singleton.user.is_trial_enabled) {
                                showTrialUserAlert()
                            } else {
                                Log.e("login success", "token received")
                                gotoMainActivity()
                            }
                        } else {
                            showLoginFailed(R.string.login_failed)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                { error ->
                    loginButton.isEnabled = true
                    loadingProgressBar.visibility = View.INVISIBLE

                    // Every Volley failure, including HTTP error codes, gives the same generic
                    // toast.
                    Log.e("login error: ", error.toString())
                    showLoginFailed(R.string.login_failed)
                }
            )
        }
    }

    /**
     * Takes a View so that it fits an XML onClick handler; the view itself is not used.
     */
    fun onClickForgotPasswordLink(v: View) {
        openBrowser("https://lannemex.com/fiveminuteprosperity/forgot-password")
    }

    private fun showLoginFailed(@StringRes errorString: Int) {
        Toast.makeText(applicationContext, errorString, Toast.LENGTH_SHORT).show()
    }

    private fun gotoMainActivity() {
        val intent = Intent(this@LoginActivity, ItemListActivity::class.java)
        startActivity(intent);
    }

    /**
     * The dialog is cancelable, so back or a tap outside closes it like Cancel; neither choice
     * signs the user in.
     */
    private fun showTrialUserAlert () {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle("Warning")
        builder.setMessage("This mobile app is for members with a paid account only. " +
                "Please use the web version to access your free trial experience.");
        builder.setCancelable(true);
        builder.setPositiveButton("Visit Website") { dialog, id ->
            openBrowser("https://www.lannemex.com/fiveminuteprosperity/todays-video");
        };
        builder.setNegativeButton("Cancel") { dialog, id ->
            dialog.dismiss();
        };
        builder.show();
    }
}
