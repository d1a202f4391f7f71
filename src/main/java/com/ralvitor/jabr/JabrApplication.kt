/*
 * Runs once per process before any activity starts, so the formula renderer is ready before the
 * first layout with a formula view inflates.
 */
package com.ralvitor.jabr

import android.app.Application
import ru.noties.jlatexmath.JLatexMathAndroid

/**
 * jlatexmath-android normally initialises itself from a ContentProvider that only manifest merging
 * adds; this build merges no manifests, so the app does it here, before any JLatexMathView exists.
 */
class JabrApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        JLatexMathAndroid.init(this)
    }
}
