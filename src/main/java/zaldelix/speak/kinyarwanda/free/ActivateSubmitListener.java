/*
 * Submits the typed voucher when the activate button is clicked. With a network connection and a
 * code of exactly seven characters, it stores the code and the app's package name on the activity
 * and starts a new ActivateVoucherTask built with that activity. Otherwise it shows a short toast
 * saying why it did not submit.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class ActivateSubmitListener
    implements View.OnClickListener
{
    final ActivateClickListener3 listener;
    private final EditText voucherInput;

    @Override
    public void onClick(View view)
    {
        if(listener.activity.isNetworkAvailable())
        {
            listener.activity.activeFlag = "0";
            listener.activity.VoucherCode = voucherInput.getText().toString();
            listener.activity.packageName = listener.activity.getApplicationContext().getPackageName();
            if(listener.activity.activeFlag.equals(""))
                listener.activity.activeFlag = "0";
            // Length is checked on the raw text, so "ABC1234" passes, while six or eight
            // characters, or a code with spaces around it, get the invalid-code toast.
            if(listener.activity.VoucherCode.length() == 7)
            {
                listener.activity.activateVoucherTask = new ActivateVoucherTask(listener.activity);
                listener.activity.activateVoucherTask.execute(new Void[0]);
            } else
            {
                Toast.makeText(listener.activity, "Invalid Voucher Code..", 0).show();
            }
        } else
        {
            Toast.makeText(listener.activity, "Sorry !!! No Internet Connection is Available ", 0).show();
        }
    }

    ActivateSubmitListener(ActivateClickListener3 activateclicklistener3, EditText edittext)
    {
        listener = activateclicklistener3;
        voucherInput = edittext;
    }
}
