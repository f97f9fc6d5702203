package com.syteria.common.activities.base;

public class PhotoActivity extends BaseActivity {
}
