/*
 * Keeps user name and password pairs in shared preferences under the keys LOGIN0, LOGIN1 and so
 * on, each value stored as "name,password". Every method walks these keys from index 0 upward
 * through SharedPreferencesOperations.GetIni and stops at the first null or empty value, so stored
 * entries must stay contiguous. Registration adds a pair at the first free index. Login builds the
 * whole list and compares pairs through UserNameAndPassWord.equals. Editing overwrites the slot
 * whose name matches.
 */
package com.obnelia.english.englishlisten;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class LoginInfo {
    /**
     * Key prefix; the index appended to it gives each entry's key.
     */
    private static final String LOGIN = "LOGIN";
    /**
     * Context used by every preferences read and write.
     */
    private Activity act;

    public LoginInfo(Activity act) {
        this.act = act;
    }

    /**
     * 获取所有的用户名密码信息
     *
     * @return 获取所有的用户名密码信息
     */
    private List<UserNameAndPassWord> GetAllLoginInfos() {
        List<UserNameAndPassWord> list = new ArrayList<UserNameAndPassWord>();
        int index = 0;
        String KeyWord = "";
        String strUserinfo = "";
        while (true) {
            KeyWord = LOGIN + index;
            strUserinfo = SharedPreferencesOperations.GetIni(act, KeyWord);
            // Stops at the first null or empty value, so an entry after such a gap is never read.
            // The value is split at its first comma only (limit 2), so a password holding commas
            // stays whole, while a value with no comma makes index 1 throw.
            if (strUserinfo == null || "".equals(strUserinfo)) {
                break;
            }
            //对保存的信息处理 username,password形式
            list.add(new UserNameAndPassWord(strUserinfo.split(",", 2)[0],
                    strUserinfo.split(",", 2)[1]));
            index++;
        }
        return list;
    }

    /**
     * 是否登录成功
     * @param userName 用户名
     * @param passWord 密码
     * @return 是否登录成功
     */
    public boolean isLoginSuccess(String userName, String passWord) {
        List<UserNameAndPassWord> list = GetAllLoginInfos();
        // contains relies on UserNameAndPassWord.equals, so name and password must both match one
        // stored pair exactly, case included.
        return list.contains(new UserNameAndPassWord(userName, passWord));
    }

    /**
     * 判断是否有此用户(用户名唯一的)
     * @param userName 用户名
     * @return 是否有此用户
     */
    public boolean HasThisUser(String userName) {
        int index=0;
        String KeyWord = "";
        String strUserinfo = "";
        boolean result = false;
        while (true) {
            KeyWord = LOGIN + index;
            strUserinfo = SharedPreferencesOperations.GetIni(act, KeyWord);
            if (strUserinfo == null || "".equals(strUserinfo)) {
                break;
            }
            //对保存的信息处理 username,password形式
            if (strUserinfo.split(",")[0].equals(userName)) {
                result = true;
                break;
            }
            index++;
        }
        return result;
    }
    /**
     * 添加用户名密码信息
     * @param userName 用户名
     * @param passWord 密码
     */
    public void AddLoginInfo(String userName,String passWord){
        int index=0;
        String KeyWord = "";
        String strUserinfo = "";
        while (true) {
            KeyWord = LOGIN + index;
            strUserinfo = SharedPreferencesOperations.GetIni(act, KeyWord);
            if (strUserinfo == null || "".equals(strUserinfo)) {
                break;
            }
            index++;
        }
        // index now names the first empty slot: with LOGIN0 and LOGIN1 filled, the pair goes to
        // LOGIN2. No duplicate check happens here; RegisteredActivity calls HasThisUser first.
        SharedPreferencesOperations.SaveIni(LOGIN+index,userName+","+passWord,act);
    }
    /**
     * 编辑
     * @param userName 用户名
     * @param passWord 密码
     */
    public boolean EditUserInfo(String userName,String passWord){
        int index=0;
        String KeyWord = "";
        String strUserinfo = "";
        boolean result = false;
        while (true) {
            KeyWord = LOGIN + index;
            strUserinfo = SharedPreferencesOperations.GetIni(act, KeyWord);
            if (strUserinfo == null || "".equals(strUserinfo)) {
                break;
            }
            //对保存的信息处理 username,password形式
            if (strUserinfo.split(",")[0].equals(userName)) {
                result = true;
                break;
            }
            index++;
        }
        // index still points at the matched slot because the loop broke before incrementing, so
        // the new password replaces that entry in place. With no match nothing is written and
        // false is returned.
        if (result){
            SharedPreferencesOperations.SaveIni(LOGIN+index,userName+","+passWord,act);
        }

        return result;
    }

    /**
     * 用户名密码内部类(未设置为静态)
     */
    public class UserNameAndPassWord {
        public String UserName;
        public String PassWord;

        public UserNameAndPassWord(String userName, String passWord) {
            this.UserName = userName;
            this.PassWord = passWord;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            if (!(obj instanceof UserNameAndPassWord)) {
                result = false;
            } else {
                UserNameAndPassWord objtemp = (UserNameAndPassWord) obj;
                // Pairs are equal only when both name and password match.
                if (objtemp.UserName.equals(UserName) && objtemp.PassWord.equals(PassWord)) {
                    result = true;
                } else {
                    result = false;
                }
            }
            return result;
        }
    }
}
