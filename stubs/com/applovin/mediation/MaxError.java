// Stand-in for AppLovin MAX's MaxError: the error a failed load or display reports.
package com.applovin.mediation;

public interface MaxError {
}
