package com.fenvozo.livestore.activities;

import m2.BaseActivity;

public class SettingActivity extends BaseActivity {
}
