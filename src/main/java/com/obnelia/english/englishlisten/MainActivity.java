/*
 * Serves as the home menu shown after login. onCreate sends the user to LoginActivity when no
 * Appkey is stored in shared preferences; otherwise it binds six TextView menu items with this
 * activity as their click listener. onClick dispatches on the clicked view's id to open the
 * history, list or content screens, or to log out by clearing the stored Appkey. The empty Appkey
 * written on logout is the same value onCreate treats as logged out on the next launch.
 */
package com.obnelia.english.englishlisten;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * Login key read from shared preferences in onCreate; null or empty means no user is logged
     * in.
     */
    private String Appkey;
    private TextView txtexit, txtlearnmanger, txtinfosearch, txtpersoncenter, txtlisteninglearn, txtlisteningdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        Appkey = SharedPreferencesOperations.GetIni(this, "Appkey");
        // A missing key or an empty one, as written on logout, both count as logged out, so the
        // login screen replaces this one.
        if (Appkey == null || "".equals(Appkey)) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            finish();
        }
        // finish() does not end onCreate, so the views are still bound on the path that leaves for
        // the login screen.
        inicontrolwithid();
    }

    private void inicontrolwithid() {
        txtexit = (TextView) findViewById(R.id.txtexit);
        txtlearnmanger = (TextView) findViewById(R.id.txtlearnmanger);
        txtinfosearch = (TextView) findViewById(R.id.txtinfosearch);
        txtpersoncenter = (TextView) findViewById(R.id.txtpersoncenter);
        txtlisteninglearn = (TextView) findViewById(R.id.txtlisteninglearn);
        txtlisteningdata = (TextView) findViewById(R.id.txtlisteningdata);
        txtexit.setOnClickListener(this);
        txtlearnmanger.setOnClickListener(this);
        txtinfosearch.setOnClickListener(this);
        txtpersoncenter.setOnClickListener(this);
        txtlisteninglearn.setOnClickListener(this);
        txtlisteningdata.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtexit:
                // The key is overwritten with an empty string rather than removed, and onCreate
                // still treats that as logged out.
                SharedPreferencesOperations.SaveIni("Appkey", "", this);
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.txtlearnmanger://学习记录 /我的管理
                startActivity(new Intent(this, ActivityHistroy.class));
                break;
            case R.id.txtinfosearch://资料查找
                // Opens the same list screen as the data list case, but with the isshowsearch
                // extra set to true.
                startActivity(new Intent(this, ListListeningActivity.class).putExtra("isshowsearch", true));
                break;
            case R.id.txtpersoncenter://个人中心
                finish();
                break;
            case R.id.txtlisteningdata://资料列表
                startActivity(new Intent(this, ListListeningActivity.class));
                break;
            case R.id.txtlisteninglearn:
                ManagerHistroyInfo histroyInfo =new ManagerHistroyInfo();
                List<ManagerHistroyInfo> list=histroyInfo.GetAllHisList(this);
                SharedPreferencesOperations.GetIni(this,"LastLearn");
                // With no history there is nothing to resume, so a toast asks the user to pick a
                // piece from the materials first.
                if (list.size()==0){
                    Toast.makeText(this,"请在资料中选择一篇开始学习",Toast.LENGTH_LONG).show();
                    break;
                }
                else{
                    // Resumes from the last entry of the history list, passing its title and that
                    // title's position in ListListeningActivity.getData().
                    startActivity(new Intent(this, ContentActivity.class)
                            .putExtra("title",list.get(list.size()-1).getTitle())
                            .putExtra("index", ListListeningActivity.getData().indexOf(list.get(list.size()-1).getTitle())));
                }
                break;
        }
    }
}
