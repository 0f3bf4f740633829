/*
 * onCreate wires Save to save and calls load. load shows the loading view and asks
 * MyAccountApiImpl for the profile, passing the token from Singleton and FMHttp's queue; its
 * callbacks hide the loading view and either fill the form or show a message. save gathers the
 * editable fields into JSON and sends them the same way, and on success copies the returned first
 * and last name into the shared user. Both callbacks check the status field themselves, so any
 * non-success answer is reported.
 */
package com.lannemex.fivempro.ui.login

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.lannemex.fivempro.BaseAppCompatActivity
import com.lannemex.fivempro.data.FMHttp
import com.lannemex.fivempro.data.MyAccountApiImpl
import com.lannemex.fivempro.data.Singleton
import com.lannemex.fivempro.databinding.ActivityMyAccountBinding
import com.squareup.picasso.Picasso

import org.json.JSONObject

/**
 * Loads the user's profile into the form and saves the edited values.
 */
class MyAccountActivity : BaseAppCompatActivity() {
    /**
     * Assigned in onCreate before load or save can run.
     */
    private lateinit var binding: ActivityMyAccountBinding
    /**
     * The app-wide holder; its user is read at each call, so the current token is sent.
     */
    private val singleton = Singleton.getInstance()
    private val myAccountApi = MyAccountApiImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "My Account"

        binding.myAccountSaveButton.setOnClickListener { save() }
        load()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return super.onOptionsItemSelected(item)
    }

    private fun load() {
        binding.myAccountLoading.visibility = View.VISIBLE
        myAccountApi.get(singleton.user.token, FMHttp.getInstance(this).requestQueue,
            { response ->
                binding.myAccountLoading.visibility = View.INVISIBLE
                // A missing status reads as "", which takes the message branch.
                if (response.optString("status") == "success") {
                    showProfile(response.getJSONObject("data"))
                } else {
                    showMessage("Your account could not be loaded.")
                }
            },
            { _ ->
                binding.myAccountLoading.visibility = View.INVISIBLE
                // A network error shows the same message as a non-success answer.
                showMessage("Your account could not be loaded.")
            }
        )
    }

    /**
     * optString and optBoolean fall back to "" and false, so a missing key blanks its field or
     * unchecks the switch rather than throwing.
     */
    private fun showProfile(data: JSONObject) {
        with(binding) {
            myAccountFirstName.setText(data.optString("first_name"))
            myAccountLastName.setText(data.optString("last_name"))
            myAccountScreenName.setText(data.optString("screen_name"))
            myAccountEmailAddress.setText(data.optString("email"))
            myAccountPhoneNumber.setText(data.optString("phone_number"))
            myAccountAddress1.setText(data.optString("address_1"))
            myAccountAddress2.setText(data.optString("address_2"))
            myAccountCity.setText(data.optString("city"))
            myAccountState.setText(data.optString("state"))
            myAccountZipCode.setText(data.optString("zip_code"))
            // These four values are shown here but are not put into save's body.
            myAccountCountry.text = data.optString("country")
            myAccountTimezone.text = data.optString("timezone")
            myAccountWeekStartsOn.text = data.optString("week_starts_on")
            myAccountSendEmailsAt.text = data.optString("send_emails_at")
            myAccountEnableDailyEmail.isChecked = data.optBoolean("daily_email")
            val image = data.optString("profile_image")
            // An empty profile_image skips Picasso, so the image view keeps what it already had.
            if (image.isNotEmpty()) Picasso.get().load(image).into(myAccountProfileImage)
        }
    }

    private fun save() {
        // Only the ten text fields and the daily-email switch are sent; country, timezone, week
        // start and email time are not.
        val data = JSONObject()
        with(binding) {
            data.put("first_name", myAccountFirstName.text.toString())
            data.put("last_name", myAccountLastName.text.toString())
            data.put("screen_name", myAccountScreenName.text.toString())
            data.put("email", myAccountEmailAddress.text.toString())
            data.put("phone_number", myAccountPhoneNumber.text.toString())
            data.put("address_1", myAccountAddress1.text.toString())
            data.put("address_2", myAccountAddress2.text.toString())
            data.put("city", myAccountCity.text.toString())
            data.put("state", myAccountState.text.toString())
            data.put("zip_code", myAccountZipCode.text.toString())
            data.put("daily_email", myAccountEnableDailyEmail.isChecked)
            // Shown before the request is queued and hidden in whichever callback runs.
            myAccountLoading.visibility = View.VISIBLE
        }
        myAccountApi.save(singleton.user.token, data, FMHttp.getInstance(this).requestQueue,
            { response ->
                binding.myAccountLoading.visibility = View.INVISIBLE
                if (response.optString("status") == "success") {
                    val profile = response.getJSONObject("data")
                    // Only the names are copied into the shared user; its other fields keep their
                    // earlier values.
                    singleton.user.first_name = profile.getString("first_name")
                    singleton.user.last_name = profile.getString("last_name")
                    showMessage("Your account was saved.")
                } else {
                    showMessage("Your account could not be saved.")
                }
            },
            { _ ->
                binding.myAccountLoading.visibility = View.INVISIBLE
                showMessage("Your account could not be saved.")
            }
        )
    }
}
