package com.melbeno.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melbeno.data.FindContentData;

import org.junit.Test;

/** The hundred-surname list that the Find grid shows and the Home tab checks a surname against. */
public class HundredSurnamesTest {

    @Test
    public void surnameCheckKnowsTheHundredSurnames() {
        assertTrue(FindContentData.validationFileld("赵"));
        assertTrue(FindContentData.validationFileld("欧阳"));
        assertFalse(FindContentData.validationFileld("猫"));
        assertFalse(FindContentData.validationFileld(""));
        assertEquals("赵", FindContentData.getHundredName()[0]);
    }
}
