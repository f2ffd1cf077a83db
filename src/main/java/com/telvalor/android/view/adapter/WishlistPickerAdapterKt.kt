package com.telvalor.android.view.adapter
