/*
 * Shows an about screen: the toolbar becomes the action bar with an up arrow, the app's name and
 * installed version name are filled in, and three buttons and four social icons each launch an
 * implicit intent. Every handler starts its intent only when resolveActivity finds an app for it,
 * so a device without a store, mail client or browser ignores the tap instead of crashing. Tapping
 * the up arrow is handled in onOptionsItemSelected, which closes the screen.
 */
package com.ralvitor.jabr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.appbar.MaterialToolbar

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        val toolbar = findViewById<MaterialToolbar>(R.id.materialToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Sets the screen title from the about menu string, replacing whatever label the activity
        // would otherwise show.
        title = getString(R.string.menu_about)

        val rateButton = findViewById<Button>(R.id.rateButton)
        val contactButton = findViewById<Button>(R.id.contactButton)
        val updateButton = findViewById<Button>(R.id.updateButton)

        val facebookImageView = findViewById<ImageView>(R.id.facebookImageView)
        val twitterImageView = findViewById<ImageView>(R.id.twitterImageView)
        val linkedinImageView = findViewById<ImageView>(R.id.linkedinImageView)
        val telegramImageView = findViewById<ImageView>(R.id.telegramImageView)

        val appName = getString(R.string.app_name)
        // Looks up this app's own package with no extra flags; only versionName is read, the text
        // version string rather than the integer version code.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val appVersion = packageInfo.versionName

        val appNameTextView = findViewById<TextView>(R.id.appNameTextView)
        val appVersionTextView = findViewById<TextView>(R.id.appVersionTextView)

        appNameTextView.text = appName
        appVersionTextView.text = appVersion

        rateButton.setOnClickListener({
            // The market scheme opens the store listing for this app's own package id; the update
            // button below builds the identical intent, so both lead to the same page.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}"))
            // startActivity throws ActivityNotFoundException when nothing can handle the intent,
            // so the null check guards against that.
            if(intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        })

        contactButton.setOnClickListener({
            // SENDTO with a bare mailto URI leaves the recipient to EXTRA_EMAIL, which must be a
            // String array rather than a single String.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:") // only email apps should handle this
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "App-Contact Inquiry")
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        })

        updateButton.setOnClickListener({
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}"))
            if(intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        })

        facebookImageView.setOnClickListener({
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampledev"))
            if(intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        })

        twitterImageView.setOnClickListener({
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://x.com/exampledev"))
            if(intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        })

        linkedinImageView.setOnClickListener({
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/exampledev"))
            if(intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        })

        telegramImageView.setOnClickListener({
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/exampledev"))
            if(intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This id arrives when the up arrow enabled in onCreate is tapped; finishing pops this
            // screen, and returning true marks the event consumed.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
