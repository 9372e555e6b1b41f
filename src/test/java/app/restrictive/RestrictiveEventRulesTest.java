package app.restrictive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;

/** An event parameter named by a restrictive rule of that event gets the rule's type; anything else gets none. */
public class RestrictiveEventRulesTest {

    @Test
    public void parameterMatchedAgainstTheRulesOfItsEvent() {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", "1");
        params.put("phone", "2");
        RestrictiveEventRules.INSTANCE.getRules().add(new RestrictiveEventRules.RestrictiveRule("purchase", params));

        assertEquals("2", RestrictiveEventRules.INSTANCE.getMatchedRuleType("purchase", "phone"));
        assertNull(RestrictiveEventRules.INSTANCE.getMatchedRuleType("purchase", "city"));
        assertNull(RestrictiveEventRules.INSTANCE.getMatchedRuleType("signup", "phone"));
    }
}
