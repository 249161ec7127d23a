/*
 * Opens ApiConfig.baseUrl plus "/book-ticket" in a web view with JavaScript and DOM storage turned
 * on. The toolbar above it takes its title from the localized context, and its back arrow goes to
 * ViewClickDispatcher kind 3.
 */
package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.adapters.BookTicketViews;

import com.google.android.material.appbar.MaterialToolbar;
import com.briteno.checkpnrstatusonline.R;

import config.ApiConfig;

import connectivity.ActivityRef;

import app.click.ViewClickDispatcher;

import lazy.LazyView;

/**
 * Shows the ticket booking page of the railway service in a web view; links open inside it.
 */
public final class BookTicketActivity extends ActivityRef {
    /**
     * Each view is found on its first get through BookTicketViews: kind 0 is the toolbar, kind 1
     * the web view.
     */
    public final LazyView toolbar = new LazyView(new BookTicketViews(this, 0));

    public final LazyView mWebView = new LazyView(new BookTicketViews(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_ticket);

        ((MaterialToolbar) toolbar.get()).setTitle(getLocalizedContext().getString(R.string.Book_Ticket));
        setupToolbar((MaterialToolbar) toolbar.get());
        ((MaterialToolbar) toolbar.get()).setNavigationOnClickListener(new ViewClickDispatcher(this, 3));

        WebView webView = (WebView) mWebView.get();
        // The booking site needs scripts and local storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a plain WebViewClient set, the web view loads followed links itself instead of
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ApiConfig.baseUrl + "/book-ticket");
    }
}
