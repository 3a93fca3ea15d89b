/*
 * Shows a full-screen consent screen unless agreement was stored earlier. If the "Agreed"
 * preference is true it opens splash and finishes; otherwise it shows the consent layout. The
 * policy text is built from string resources with Html.fromHtml, its links are drawn without
 * underline and made tappable, and the checkbox and accept button get listeners that receive this
 * activity.
 */
package com.velvorio.remotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.AcceptClickListener;

public class privacy_houssni extends AppCompatActivity {

    public TextView policyText;
    public CheckBox agreeCheckBox;
    public Button acceptButton;
    public RelativeLayout consentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Set before setContentView so the layout is shown full screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_privacy_houssni);

        consentLayout = findViewById(R.id.relative_layout_houssni);
        agreeCheckBox = findViewById(R.id.checkbox_houssni);
        policyText = findViewById(R.id.textview_houssni);
        acceptButton = findViewById(R.id.accept_btn_houssni);

        // Defaults to false, so on first run, or with no stored value, the consent layout is
        // shown.
        boolean alreadyAgreed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("Agreed", false);
        if (alreadyAgreed) {
            startActivity(new Intent(privacy_houssni.this, splash.class));
            // finish only schedules closing; the rest of onCreate still runs and sets up the text
            // and listeners.
            finish();
        } else {
            consentLayout.setVisibility(View.VISIBLE);
        }

        String text = getResources().getString(R.string.i_have_read_and_agree) + " <a "
                + "href='"+getResources().getString(R.string.url_privacy)+"'</a>" + getResources().getString(R.string.privacy_policy);

        policyText.setLinkTextColor(getResources().getColor(R.color.colorAccent));
        Spannable spannable = (Spannable) Html.fromHtml(text);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            // Covers each link's range with a span whose updateDrawState turns underlining off, so
            // links show only in the accent color set above.
            spannable.setSpan(new UnderlineSpan() {
                public void updateDrawState(TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
        }

        policyText.setText(spannable);
        // Without this movement method the links in the text would not respond to taps.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());


        agreeCheckBox.setOnCheckedChangeListener(new c.b.a.AgreeCheckListener(this));

        acceptButton.setOnClickListener(new AcceptClickListener(this));



    }

}
