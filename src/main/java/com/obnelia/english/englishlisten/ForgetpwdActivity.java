/*
 * Resets a local account's password after a verification-code check, all on the device. The
 * get-code button only confirms through LoginInfo that the user exists and shows the fixed code
 * 1111 in a toast. The send button checks that both fields are filled and passes them to SendData.
 * SendData rewrites the password to 8888 through LoginInfo.EditUserInfo when the code matches.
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

public class ForgetpwdActivity extends Activity implements View.OnClickListener{
    private EditText editUserName, editSmsCode;
    private LoginInfo loginInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.remmber_view);
        loginInfo = new LoginInfo(this);
        initViewID();
    }

    public void initViewID() {
        editUserName = (EditText) findViewById(R.id.editUserName);
        editSmsCode = (EditText) findViewById(R.id.smsCode);
        Button getSmsBut = (Button) findViewById(R.id.getSmsCode);
        Button buttonSend = (Button) findViewById(R.id.buttonSend);

        ImageView imageBack = (ImageView) findViewById(R.id.imageBack);

        buttonSend.setOnClickListener(this);
        imageBack.setOnClickListener(this);
        getSmsBut.setOnClickListener(this);
    }

    /**
     * Only the exact string "1111" passes. A false return from EditUserInfo is always reported as
     * a missing user, so no other failure reason is shown.
     */
    public void SendData(String username, String smsCode) {
        if ("1111".equals(smsCode)) {
            if (loginInfo.EditUserInfo(username, "8888")) {
                Toast.makeText(this, "您的密码已经被修改为8888！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "此用户不存在！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "验证码错误！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves the back image and the send and get-code buttons, told apart by view
        // id.
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonSend:
                String username = editUserName.getText().toString();
                String smsCode = editSmsCode.getText().toString();
                // Empty fields are rejected with a toast before any lookup; input is not trimmed
                // here, so text of only spaces goes through.
                if (!username.equals("") && username != null) {
                    if (!smsCode.equals("") && smsCode != null) {
                        SendData(username, smsCode);
                    } else {
                        Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请填写要找回的账号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.getSmsCode:
                String uname = editUserName.getText().toString();
                if (!uname.equals("") && uname != null) {
                    if (loginInfo.HasThisUser(uname)) {
                        Toast.makeText(this, "验证码为：1111", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "此用户不存在！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请填写要找回的账号", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
