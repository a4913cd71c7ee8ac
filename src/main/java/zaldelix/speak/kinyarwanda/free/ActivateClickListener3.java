/*
 * Handles a click that leads to search. It records the source on the activity, then reads an int
 * stored under the device id. A stored 0, or no entry, builds and shows the activation dialog with
 * a voucher field, a description page and three buttons, each wired to a listener that reaches the
 * activity through this object. Any other value opens SearchActivity directly.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

class ActivateClickListener3
    implements View.OnClickListener
{
    final MainActivity activity;

    ActivateClickListener3(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.lastSource = "search_activity";
        // Appending deviceId to an empty builder turns it into the preference key, and getInt
        // returns the default 0 when that key is absent.
        if(activity.prefs.getInt((new StringBuilder()).append("").append(activity.deviceId).toString(), 0) == 0)
        {
            activity.activateDialog = new Dialog(activity);
            activity.activateDialog.setContentView(R.layout.layout_activate);
            activity.activateDialog.setTitle("Activate Product");
            EditText edittext = (EditText)activity.activateDialog.findViewById(R.id.ed_voucher);
            WebView webview = (WebView)activity.activateDialog.findViewById(R.id.wvdesc);
            webview.getSettings().setDefaultFontSize(13);
            // Color 0 is fully transparent, so the dialog background shows behind the page.
            webview.setBackgroundColor(0);
            webview.loadUrl("file:///android_asset/activate_desc.html");
            webview.loadUrl("file:///android_asset/activate_desc.html");
            Button button = (Button)activity.activateDialog.findViewById(R.id.btn_activate);
            Button button1 = (Button)activity.activateDialog.findViewById(R.id.btn_close);
            Button button2 = (Button)activity.activateDialog.findViewById(R.id.btn_buyfrom_playstore);
            // The submit listener gets the EditText itself, so it reads whatever is typed at the
            // moment of the click.
            button.setOnClickListener(new ActivateSubmitListener(this, edittext));
            button2.setOnClickListener(new BuyFromStoreClickListener(this));
            button1.setOnClickListener(new DismissClickListener(this));
            activity.activateDialog.show();
        } else
        {
            Intent intent = new Intent(activity, zaldelix.speak.kinyarwanda.free.SearchActivity.class);
            activity.startActivity(intent);
        }
    }
}
