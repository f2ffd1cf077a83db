package com.telvalor.android.utility
