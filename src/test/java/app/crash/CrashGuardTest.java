/*
 * Sets up two restrictive rules, one with a parameter map that throws when read, and queries them
 * first with CrashGuard off and then on. With the guard off, the throwing lookup returns null and
 * the other rule still matches. With it on, the same lookup marks the rules object as tracked, and
 * after that even the good rule returns null.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.restrictive.RestrictiveEventRules;
import app.restrictive.RestrictiveEventRules.RestrictiveRule;

import org.junit.After;
import org.junit.Test;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A guarded call swallows what it throws; with the guard on, the thrower is turned off for good. */
public class CrashGuardTest {

    @After
    public void reset() {
        // Static state is shared across tests, so it is reset here to keep one test's guard and
        // tracking out of the next.
        CrashGuard.enabled = false;
        CrashGuard.trackedObjects.clear();
        RestrictiveEventRules.INSTANCE.getRules().clear();
    }

    @Test
    public void throwSwallowedAndWithTheGuardOnItsOwnerTurnedOff() {
        RestrictiveEventRules owner = RestrictiveEventRules.INSTANCE;
        List<RestrictiveRule> rules = owner.getRules();
        rules.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("email", "1");
        rules.add(new RestrictiveRule("purchase", params));
        RestrictiveRule broken = new RestrictiveRule("signup", new HashMap<>());
        // AbstractMap builds its lookups and iteration on entrySet, so any read of this rule's
        // parameters throws.
        broken.setRestrictiveParams(new AbstractMap<String, String>() {
            @Override
            public Set<Map.Entry<String, String>> entrySet() {
                throw new AssertionError();
            }
        });
        rules.add(broken);

        assertNull(owner.getMatchedRuleType("signup", "email"));
        assertFalse(CrashGuard.isTracked(owner));
        assertEquals("1", owner.getMatchedRuleType("purchase", "email"));

        CrashGuard.enabled = true;
        assertNull(owner.getMatchedRuleType("signup", "email"));
        assertTrue(CrashGuard.isTracked(owner));
        assertNull(owner.getMatchedRuleType("purchase", "email"));
    }
}
