package com.obnomex.rechargekaro.NewHome;

import java.util.HashMap;
import java.util.Map;

import t1.q_2;

public class HomeRequestTwo extends u1.j_2 {
    public HomeRequestTwo(final HomeActivity homeActivity, final int method, final String url, final q_2.b_2 responseListener, final q_2.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
    }

    @Override
    public Map<String, String> p() throws t1.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        return params;
    }
}
