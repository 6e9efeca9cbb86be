package listadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a wheel: one per entry of {@link #dataList}, plus blank rows above and below (half
 * the wheel's visible rows each) so that the first and last entries can reach the middle.
 * Positions given to {@link #getItem} are data indexes.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public List<T> dataList = new ArrayList<>();
    public int wheelSize = 3;

    public void setData(List<T> data) {
        dataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        notifyDataSetChanged();
    }

    public int padding() {
        return wheelSize / 2;
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return dataList.size() + padding() * 2;
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (dataList.isEmpty()) {
            return convertView != null ? convertView : new View(parent.getContext());
        }
        int index = position - padding();
        boolean blank = index < 0 || index >= dataList.size();
        View view = getItemView(Math.max(0, Math.min(dataList.size() - 1, index)), convertView, parent);
        view.setVisibility(blank ? View.INVISIBLE : View.VISIBLE);
        return view;
    }
}
