/*
 * Holds a row's title text view and icon image view together.
 */
package zaldelix.speak.kinyarwanda.free;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{

    ViewHolder()
    {
    }

    TextView title;
    ImageView icon;
}
