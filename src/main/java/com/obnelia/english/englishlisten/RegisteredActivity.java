/*
 * Registers a new local account. onClick checks the username, password and confirmation fields,
 * and SendData runs only when all three are filled and the two passwords match. SendData asks
 * LoginInfo whether the username already exists. If it does, a toast is shown and the screen stays
 * open; otherwise the username and password are added through LoginInfo, success is reported and
 * the activity finishes, returning to the screen that started it.
 */
package com.obnelia.english.englishlisten;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

public class RegisteredActivity extends Activity implements View.OnClickListener {
    private EditText editUserName;
    private EditText editPassword;
    private EditText editPasswordConfirm;
    /**
     * Created in onCreate with this activity as its context, before any click can reach SendData.
     */
    private LoginInfo loginInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.registered_view);
        loginInfo=new LoginInfo(this);
        initViewID();
    }

    /**
     * 初始化组件
     */
    public void initViewID() {
        editUserName = (EditText) findViewById(R.id.editUserName);
        editPassword = (EditText) findViewById(R.id.editPassword);
        editPasswordConfirm = (EditText) findViewById(R.id.editPasswordConfirm);
        Button buttonSend = (Button) findViewById(R.id.buttonSend);
        ImageView imageBack = (ImageView) findViewById(R.id.imageBack);
        buttonSend.setOnClickListener(this);
        imageBack.setOnClickListener(this);
    }

    /**
     * 注册发送信息
     * @param username 　用户名
     * @param password　　密码
     * @param password_confirm　确认密码
     * @param smsCode         短信验证码
     * @param email			邮箱
     */
    public void SendData(String username, String password, String password_confirm, String smsCode, String email) {
        // A taken username keeps the activity open, so the user can change the name and try again.
        if (loginInfo.HasThisUser(username)){
            Toast.makeText(this,"此用户名已经被注册！",Toast.LENGTH_LONG).show();
        }
        else{
            // Only the username and password are passed on; the confirmation was already matched
            // against the password in onClick.
            loginInfo.AddLoginInfo(username,password);
            Toast.makeText(this,"恭喜，注册成功！",Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageBack://返回
                finish();
                break;
            case R.id.buttonSend://完成
                String username = editUserName.getText().toString();
                String password = editPassword.getText().toString();
                String password_confirm = editPasswordConfirm.getText().toString();
                // Each empty field stops the handler with a toast, checked in the order username,
                // password, confirmation, so only the first missing field is reported.
                if (username.equals("") || username == null) {
                    Toast.makeText(this, "请填写要注册的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.equals("") || password == null) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password_confirm.equals("") || password_confirm == null) {
                    Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Mismatched passwords show a toast and leave the form as typed, so nothing is
                // registered.
                if (!password.equals(password_confirm)) {
                    Toast.makeText(this, "两次密码不同", Toast.LENGTH_SHORT).show();
                } else {
                    // The SMS code and email are passed as empty strings.
                    SendData(username, password, password_confirm, "", "");
                }
                break;
            case R.id.getSmsCode://获取验证码
                String uname = editUserName.getText().toString();
                if (uname.equals("") || uname == null) {
                    Toast.makeText(this, "请填写要注册的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            default:
                break;
        }
    }
}
