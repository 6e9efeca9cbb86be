package cn.zenbedex.android.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds collected ReportInfo entries, with primary entries kept at the front.
 */
public class ReportBuffer {
    private boolean flag;
    private List list;

    public boolean isFlag() {
        return flag;
    }

    public ReportBuffer() {
        List arraylist;
        arraylist = new ArrayList();
        list = arraylist;
        flag = false;
        flag = false;
    }

    public JSONObject toJson() {
        // Null means nothing was added. An empty object means no entry carried the needed payload.
        if (list.isEmpty())
            return null;
        Object obj = null;
        Iterator iterator = list.iterator();
        do {
            if (!iterator.hasNext())
                break;
            Object obj1 = (ReportInfo) iterator.next();
            // Once any primary entry exists, only an entry with ids counts; otherwise it must not
            // be empty. The first match wins.
            if (obj1 != null && (isFlag() && ((ReportInfo) (obj1)).hasIds() || !isFlag() && !((ReportInfo) (obj1)).isEmpty())) {
                obj = obj1;
                break;
            }
        } while (true);
        if (obj != null)
            obj = ((ReportInfo) (obj)).toJson();
        else
            obj = new JSONObject();
        return ((JSONObject) (obj));
    }

    public void add(ReportInfo reportinfo) {
        if (reportinfo == null || reportinfo.isEmpty()) {
            return;
        }
        // primary entries (those with ids) go to the front of the list
        if (reportinfo.hasIds())
            list.add(0, reportinfo);
        else
            list.add(reportinfo);
        // Stays true once any primary entry has been added.
        flag = ((boolean)(flag | reportinfo.hasIds()));
    }
}
