/*
 * Extension shortcuts that return a view's context and an activity's application cast to App.
 */
package com.solnodor.app.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import com.solnodor.userarre.App

val View.ctx: Context get() = context

val Activity.app: App get() = application as App
