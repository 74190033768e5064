/*
 * Shows either the terms or the privacy page, picked by the "terms_privacy" string extra. onCreate
 * reads the extra before init because init branches on it. A "0" hides the scroll text, shows the
 * web view and fetches privacy HTML; any other value shows the scroll text and fetches terms. Both
 * fetches send the same value to Consts.termsPrivacy. They differ only in whether the returned
 * info is shown as plain text or rendered as HTML.
 */
package com.ixtavan.sran.snobbi.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.TermsAndPrivcayData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;

import retrofit2.Call;
import retrofit2.Response;

public class TermsAndPrivacyActivity extends BaseActivity {
    ImageView backIV;
    TextView content,titleTV;
    ScrollView scrollLayout;
    WebView contentTV;
    /**
     * Holds the raw extra, such as "1" or "0". It picks the layout and is also sent to the server.
     */
    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_privacy);
        this.type=getIntent().getStringExtra("terms_privacy");
        init();
    }

    private void init() {
        backIV=findViewById(R.id.backIV);
        titleTV=findViewById(R.id.titleTV);
        contentTV=findViewById(R.id.contentTV);
        content=findViewById(R.id.content);
        scrollLayout=findViewById(R.id.scrollLayout);

        backIV.setOnClickListener(this);
        // Only "0" selects privacy. "1" and any other string fall to the terms branch.
        if (type.equalsIgnoreCase("0")){
            scrollLayout.setVisibility(View.GONE);
            contentTV.setVisibility(View.VISIBLE);
            titleTV.setText(getString(R.string.privacy_policy));
            getPrivacyFromServer();
        }else
        {
            scrollLayout.setVisibility(View.VISIBLE);
            contentTV.setVisibility(View.GONE);
            titleTV.setText(getString(R.string.terms_and_conditions));
            getTermsFromServer();
        }
    }

    private void getTermsFromServer() {
        // The terms and privacy requests share this endpoint, and type alone tells the server
        // which page to return.
        new ServerRequest<TermsAndPrivcayData>(mContext, Consts.termsPrivacy(type),true) {
            @Override
            public void onCompletion(Call<TermsAndPrivcayData> call, Response<TermsAndPrivcayData> response) {
                if (response.body().response.equalsIgnoreCase("1")){
                  // setText with a String shows the info as plain text, so any markup in it
                  // appears as is.
                  content.setText(response.body().data.info);
                }
                else
                    showToast(response.body().mesg);
            }
        };
    }
    private void getPrivacyFromServer() {
        new ServerRequest<TermsAndPrivcayData>(mContext, Consts.termsPrivacy(type),true) {
            @Override
            public void onCompletion(Call<TermsAndPrivcayData> call, Response<TermsAndPrivcayData> response) {
                if (response.body().response.equalsIgnoreCase("1")){
                  String loadData = response.body().data.info;
                    // The info is rendered as UTF-8 HTML, with empty base and history addresses.
                    contentTV.loadDataWithBaseURL("", loadData, "text/html", "utf-8", "");
                }
                else
                    showToast(response.body().mesg);
            }
        };
    }

    @Override
    public void onClick(View v) {
        // backIV is the only clickable view this screen wires, and it just closes the screen.
        switch (v.getId()){
            case R.id.backIV:
                finish();
                break;
        }
    }
}
