/*
 * getZodiac needs a fresh BaziCalculator because the animal is read from the state analyzeBirth
 * leaves behind, while the star sign comes from a static method that needs no instance.
 */
package app.common;

/**
 * Zodiac animal and star sign of a birthday written "yyyy-MM-dd HH:mm", as BaziCalculator works
 * them out.
 */
public class AstroUtils {

    public static String getZodiac(String birthday) {
        BaziCalculator calculator = new BaziCalculator();
        calculator.analyzeBirth(birthday);
        return calculator.getZodiacAnimal();
    }

    public static String getConstellation(String birthday) {
        return BaziCalculator.getConstellation(birthday);
    }
}
