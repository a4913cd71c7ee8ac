/*
 * Feeds a grid from an array of names. Each cell shows the name at its position and the same
 * launcher icon, and the item ids are the positions themselves.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class CategoryGridAdapter extends BaseAdapter {

	final MainActivity activity;
	final String[] names;

	CategoryGridAdapter(MainActivity activity, String[] names) {
		this.activity = activity;
		this.names = names;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled cell already carries its ViewHolder as a tag, so inflation and findViewById
		// run only once per cell view.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.grid_item, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.grid_title);
			holder.icon = (ImageView) convertView.findViewById(R.id.grid_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both views are set on every call, because a recycled cell still shows the name of its
		// previous position.
		holder.title.setText(names[position]);
		holder.icon.setImageResource(R.drawable.ic_launcher);
		return convertView;
	}
}
