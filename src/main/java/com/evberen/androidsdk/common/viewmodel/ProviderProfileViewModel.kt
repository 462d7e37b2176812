package com.evberen.androidsdk.common.viewmodel
