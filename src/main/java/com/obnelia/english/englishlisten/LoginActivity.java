/*
 * Checks a user name and password against LoginInfo; on success it stores a key in preferences and
 * opens MainActivity. It also links to registration and password recovery. A single onClick
 * dispatches by view id to the back, submit, register and forgot-password actions.
 */
package com.obnelia.english.englishlisten;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class LoginActivity extends Activity implements View.OnClickListener{
    private LoginInfo loginInfo;
    private EditText loginNameID, loginPassWordID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_view);
        loginInfo=new LoginInfo(this);
        initViewID();
    }
    public void initViewID(){
        ImageView imageBack = (ImageView) findViewById(R.id.imageBack);
        Button submitID = (Button) findViewById(R.id.submitID);
        TextView registeredID = (TextView) findViewById(R.id.registeredID);
        TextView forgetMyID=(TextView)findViewById(R.id.forgetMyID);

        loginNameID = (EditText) findViewById(R.id.loginNameID);
        loginPassWordID = (EditText) findViewById(R.id.loginPassWordID);

        imageBack.setOnClickListener(this);
        submitID.setOnClickListener(this);
        registeredID.setOnClickListener(this);
        forgetMyID.setOnClickListener(this);
    }
    /**
     * On success the value saved under "Appkey" is the name and password joined with nothing
     * between, e.g. "amy" and "123" give "amy123". finish() comes before startActivity, so this
     * screen leaves the back stack and MainActivity takes its place.
     */
    public void infoLoginCheck(String loginName, String loginPassword){
        if (loginInfo.isLoginSuccess(loginName, loginPassword)){
            SharedPreferencesOperations.SaveIni("Appkey",loginName+loginPassword,this);
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }else{
            Toast.makeText(this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                // Result code 0 equals Activity.RESULT_CANCELED, telling a caller that started
                // this screen for a result that no login happened.
                setResult(0);
                finish();
                break;
            case R.id.submitID:
                String loginName = loginNameID.getText().toString();
                String loginPassword = loginPassWordID.getText().toString();
                // Trim is used only to reject blank input; the untrimmed text is what gets
                // checked, so surrounding spaces count as part of the name or password.
                if (loginName != null && !loginName.trim().equals("")) {
                    if (loginPassword != null && !loginPassword.trim().equals("")) {
                        infoLoginCheck(loginName, loginPassword);
                    } else
                        Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                break;
            case R.id.registeredID:
                startActivity(new Intent(this, RegisteredActivity.class));
                break;
            case R.id.forgetMyID:
                startActivity(new Intent(this, ForgetpwdActivity.class));
                break;
        }
    }
}
