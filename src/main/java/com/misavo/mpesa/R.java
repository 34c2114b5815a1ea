package com.misavo.mpesa;

public final class R {
    private R() {}
}
