/*
 * Runs AboutActivity under Robolectric, where the package manager resolves no intent until handle
 * registers a fake app for it. Each click test first registers a handler, then clicks the view,
 * then reads the intent the activity started. The last test clicks with no handler registered and
 * expects nothing to be started.
 */
package com.ralvitor.jabr

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly created,
     * started and resumed activity.
     */
    private val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    /** Registers an app for the intent, as a device with a store, mail app or browser has. */
    private fun handle(intent: Intent) {
        // Only the package and class names are filled in, which is enough for a match to be found
        // for this exact intent.
        val info = ResolveInfo()
        info.activityInfo = ActivityInfo().apply { packageName = "handler"; name = "Handler" }
        shadowOf(activity.packageManager).addResolveInfoForIntent(intent, info)
    }

    private fun clickOpens(viewId: Int, intent: Intent): Intent {
        handle(intent)
        activity.findViewById<android.view.View>(viewId).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each call reads the
        // next click's intent. It returns null when nothing was started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun showsTheAppNameAndVersion() {
        assertEquals("jabr", activity.findViewById<TextView>(R.id.appNameTextView).text)
        assertEquals("1.0", activity.findViewById<TextView>(R.id.appVersionTextView).text)
    }

    @Test
    fun eachButtonAndImageOpensItsPageAndTheUpArrowFinishes() {
        // Rate and update both point at the same store page. Each click registers its own handler
        // again, which is harmless.
        val store = Uri.parse("market://details?id=com.ralvitor.jabr")
        assertEquals(store, clickOpens(R.id.rateButton, Intent(Intent.ACTION_VIEW, store)).data)
        assertEquals(store, clickOpens(R.id.updateButton, Intent(Intent.ACTION_VIEW, store)).data)
        val mail = clickOpens(R.id.contactButton, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // Each image's page is compared as dataString, the full URI text.
        for ((id, page) in listOf(
            R.id.facebookImageView to "https://www.facebook.com/exampledev",
            R.id.twitterImageView to "https://x.com/exampledev",
            R.id.linkedinImageView to "https://www.linkedin.com/company/exampledev",
            R.id.telegramImageView to "https://t.me/exampledev",
        )) {
            assertEquals(page, clickOpens(id, Intent(Intent.ACTION_VIEW, Uri.parse(page))).dataString)
        }
        // The up arrow is sent as android.R.id.home, the id the toolbar's up button reports.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aClickWithNoAppToHandleItOpensNothing() {
        activity.findViewById<android.view.View>(R.id.rateButton).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
