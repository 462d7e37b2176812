package com.evberen.sunrise.data

//Used to identify "NoTransaction" object.
class NoTransactionData
