package com.renleria.noorani.qaida;

import android.app.Activity;
import android.os.Bundle;

public class close extends Activity {

    // Exits the app: finishes every activity of the task.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing inside onCreate closes this screen before it is ever drawn.
        finishAffinity();
    }
}
