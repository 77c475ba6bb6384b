package com.project.clicktochat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private AdView mAdView;
    /**
     * These are bound in onCreate and read again on every click, so they must be assigned before
     * the listeners run.
     */
    EditText editText_msg, editText_mbl, editText_cc;
    Button btn_send, btn_cpy;
    // Declare Variables
    String text;
    String phn;
    String url1;
    Uri uri;
    ClipboardManager clipboard;
    ClipData clip;
    AdRequest adRequest;
    // Declare Query variable
    String query = null;
    String countryCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("Click to chat - Link Generator");


        // The ads SDK is initialized here, before the banner below requests its first ad.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        editText_msg = findViewById(R.id.editText_Message);
        editText_mbl = findViewById(R.id.editText_Mobile);
        btn_send = findViewById(R.id.btn_send);
        editText_cc = findViewById(R.id.countryCode);
        btn_cpy = findViewById(R.id.btn_copy);


        // Capture Button Click
        btn_send.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                // Retrieve the text entered from the EditText
                text = editText_msg.getText().toString();
                phn = editText_mbl.getText().toString();
                countryCode = editText_cc.getText().toString();


                //encode it to valid url
                try {
                    // URL-encoding keeps the message from breaking the query string; for example,
                    // "hi there" becomes "hi+there".
                    query = URLEncoder.encode(text, "utf-8");

                    url1 = "https://wa.me/"+countryCode+""+phn+"?text="+query;
                    uri = Uri.parse(url1);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                Intent in = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(in);
                }
        });

        btn_cpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Retrieve the text entered from the EditText
                text = editText_msg.getText().toString();
                phn = editText_mbl.getText().toString();
                countryCode = editText_cc.getText().toString();
                // Only the number and country code are required; an empty message still produces a
                // link ending in "?text=".
                if(phn.isEmpty() || countryCode.isEmpty()){
                    Toast.makeText(getApplicationContext(), "Enter country code or Mobile.", Toast.LENGTH_SHORT).show();
                } else{
                   //encode it to valid url
                    try {
                        query = URLEncoder.encode(text, "utf-8");

                        url1 = "https://wa.me/"+countryCode+""+phn+"?text="+query;

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The copied text is the url1 string built just above on this same click.
                    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clip = ClipData.newPlainText("lable", url1);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getApplicationContext(), "Link copied.", Toast.LENGTH_SHORT).show();
                }
            }

        });


    }
}
