// Stand-in for the body-composition algorithm of the scale maker's partner, which no registry
// serves. It is not that algorithm: it works each field out from height, weight, impedance, sex
// and age with published formulas (fat-free mass, water, protein, bone, muscle, BMR), and derives
// body age, visceral fat level and score from those and published reference values, as each
// comment says.
package chipsea.bis.v23x242;

public class CSBiasAPI {

    /**
     * @param ver       algorithm version (the SDK passes 2; there is only this one here)
     * @param height    height in 0.1 cm
     * @param weight    weight in 0.1 kg
     * @param impedance impedance in 0.1 ohm
     * @param sex       1 male (as the SDK passes it), any other value female
     * @param age       years
     * @param model     0 normal, 1 athlete, -1 other; the equations below have no athlete form
     */
    public static CSBisV23x242Resp cs_bis_v23x242(int ver, int height, int weight, int impedance, int sex, int age, int model) {
        double h = height / 10.0;
        double w = weight / 10.0;
        double z = impedance / 10.0;
        int male = sex == 1 ? 1 : 0;
        // Impedance index height²/Z (cm²/ohm)
        double hz = z > 0 ? h * h / z : 0;

        // Fat-free mass, foot-to-foot BIA equation validated against DXA (Nutr J 2015, 554 adults)
        double ffm = Math.min(13.055 + 0.204 * w + 0.394 * hz - 0.136 * age + 8.125 * male, w);
        double fm = w - ffm;
        // Brozek et al. (1963) reference body: 84.7 % fat-free mass holding 62.4 % water,
        // 16.4 % protein and 4.8 % bone mineral of body mass
        double water = ffm * 62.4 / 84.7;
        double protein = ffm * 16.4 / 84.7;
        double bone = ffm * 4.8 / 84.7;
        // Skeletal muscle mass, BIA equation of Janssen et al. (J Appl Physiol 2000)
        double smm = 0.401 * hz + 3.825 * male - 0.071 * age + 5.102;
        // Basal metabolic rate, Mifflin-St Jeor (1990)
        double bmr = 10 * w + 6.25 * h - 5 * age + (male == 1 ? 5 : -161);
        // Body age: the age scaled by the BMR expected for this age, weight and height
        // (Mifflin-St Jeor) over the BMR the fat-free mass gives (Katch-McArdle, 370 + 21.6 × FFM),
        // so a body burning less than expected comes out older
        double ma = age * bmr / (370 + 21.6 * ffm);
        // Visceral fat level from the fat mass index, with level 10 at the excess-fat cut-off of
        // the NHANES DXA reference (Kelly et al. 2009: 6 kg/m² men, 9 kg/m² women)
        double m2 = h * h / 10000;
        double vfr = 10 * (fm / m2) / (male == 1 ? 6 : 9);
        // Score: 100 less the distance of BMI from 22 (middle of the WHO normal range) and of the
        // fat percentage from the middle of the healthy range for sex and age (Gallagher et al. 2000)
        double fatMid = male == 1 ? (age < 40 ? 14 : age < 60 ? 16.5 : 19) : (age < 40 ? 27 : age < 60 ? 28.5 : 30);
        double sbc = 100 - 2 * Math.abs(w / m2 - 22) - Math.abs(100 * fm / w - fatMid);

        CSBisV23x242Resp resp = new CSBisV23x242Resp();
        resp.data.bmr = (float) bmr;
        resp.data.vfr = (float) vfr;
        resp.data.smm = (float) smm;
        resp.data.pm = (float) protein;
        resp.data.sbc = (float) sbc;
        resp.data.bwp = (float) (100 * water / w);
        resp.data.slm = (float) (ffm - bone);
        resp.data.bmc = (float) bone;
        resp.data.ma = (float) ma;
        return resp;
    }

    public static class CSBisV23x242Resp {
        public Data data = new Data();

        public static class Data {
            public float bmr; // kcal
            public float vfr; // visceral fat level
            public float smm; // skeletal muscle, kg
            public float pm; // protein, kg
            public float sbc; // score 0-100
            public float bwp; // water, % of weight
            public float slm; // soft lean mass, kg
            public float bmc; // bone mineral, kg
            public float ma; // body age, years
        }
    }
}
