/*
 * Holds one learning history entry, a title plus a zhangwochengdu value. It also reads and updates
 * all entries, which are stored as one preferences string under the key "Histroy" in the form
 * title$value^title$value. GetAllHisList parses that string into a list. AddManagerHistroyInfo
 * either rewrites the value of the entry with the same title or puts a new entry at the front.
 * Equality compares titles only, which is what lets the update find an existing entry.
 */
package com.obnelia.english.englishlisten;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ManagerHistroyInfo {
    private String title;//资料名称
    private String zhangwochengdu;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZhangwochengdu() {
        return zhangwochengdu;
    }

    public void setZhangwochengdu(String zhangwochengdu) {
        this.zhangwochengdu = zhangwochengdu;
    }

    public ManagerHistroyInfo() {
    }

    public ManagerHistroyInfo(String title,String zhangwochengdu){
        this.title=title;
        this.zhangwochengdu=zhangwochengdu;
    }

    public List<ManagerHistroyInfo> GetAllHisList(Activity act) {
        String strhis = SharedPreferencesOperations.GetIni(act, "Histroy");
        List<ManagerHistroyInfo> list = new ArrayList<ManagerHistroyInfo>();
        if (strhis != null && !"".equals(strhis)) {
            // ^ and $ are regex anchors, so they are escaped; unescaped, the split would not break
            // on these characters. An entry without $ makes index 1 throw.
            String[] strhiss=strhis.split("\\^");
            for (int i=0;i<strhiss.length;i++){
                String[] strhisson=strhiss[i].split("\\$");
                list.add(new ManagerHistroyInfo(strhisson[0],strhisson[1]));
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (!(obj instanceof ManagerHistroyInfo)) {
            result = false;
        } else {
            ManagerHistroyInfo objtemp = (ManagerHistroyInfo) obj;
            // Compares the title only, so two entries with different values but the same title are
            // equal.
            result=objtemp.title.equals(this.title);
        }
        return result;
    }

    public void AddManagerHistroyInfo(ManagerHistroyInfo info,Activity act) {
        List<ManagerHistroyInfo> list = GetAllHisList(act);
        String strhis = SharedPreferencesOperations.GetIni(act, "Histroy");
        String strhisnew="";
        // The entry is found by title through equals. Example: stored "A$1^B$2" and info ("B","3")
        // rebuild to "A$1^B$3^", and the substring drops the trailing ^.
        if (list.contains(info)) {
            String[] strhiss=strhis.split("\\^");
            for (int i=0;i<strhiss.length;i++){
                String[] strhistemp=strhiss[i].split("\\$");
                if (strhistemp[0].equals(info.title)){
                    strhistemp[1]=info.zhangwochengdu;
                    strhiss[i]=strhistemp[0]+"$"+strhistemp[1];
                }
                strhisnew+=strhiss[i]+"^";
            }
            SharedPreferencesOperations.SaveIni("Histroy",strhisnew.substring(0, strhisnew.length() - 1), act);
        }
        else{
            if (strhis.trim().equals("")){
                SharedPreferencesOperations.SaveIni("Histroy",info.title+"$"+info.zhangwochengdu, act);
            }
            else{
                // New titles go in front: "A$1" plus ("C","5") becomes "C$5^A$1".
                SharedPreferencesOperations.SaveIni("Histroy",info.title+"$"+info.zhangwochengdu+"^"+ strhis, act);
            }
        }
    }


}
