/*
 * Shows a web page in an embedded WebView, reading both the starting URL and the toolbar title
 * from intent extras under keys defined in Constants. onCreate inflates the layout, installs a
 * client that keeps navigation inside the view, loads the URL, and then calls configureTheme.
 * configureTheme makes the toolbar back image act like the system back button and sets the title
 * in a font loaded from assets.
 */
package com.solnodor.userarre.ui.activities

import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.WebView
import android.webkit.WebViewClient

import com.solnodor.userarre.R
import com.solnodor.userarre.common.utils.Constants

import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setSupportActionBar(toolbar)

        val url = intent.extras.getString(Constants.PARAM_WEB_VIEW_TO_SHOW)

        // Keep every followed link inside this WebView
        webview.webViewClient = object: WebViewClient() {
            // Returning true after loading the URL here tells the WebView that the app has handled
            // the navigation itself, so the link is not handed to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?) : Boolean {
                view?.loadUrl(url)
                return true
            }
        }

        webview.loadUrl(url)
        configureTheme()
    }

    private fun configureTheme() {

        img_back.setOnClickListener {
            onBackPressed()
        }

        val title = intent.extras.getString(Constants.PARAM_WEB_VIEW_TITLE_TO_SHOW)
        activity_title.text = title
        val coolvetica = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        activity_title.typeface = coolvetica
    }

}
