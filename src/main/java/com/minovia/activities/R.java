package com.minovia.activities;

public final class R {
}
