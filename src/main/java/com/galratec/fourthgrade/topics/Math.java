/*
 * Shows the math topic menu and either starts a quiz for the chosen topic or returns home.
 * onCreate attaches one shared ClickController to the home image and to nineteen topic buttons. On
 * a click the controller maps the button id to a topic label, stores the three-element subject,
 * topic and level array with GST.use().setPLAY, and opens QueAns. Unlike the other subject
 * screens, the array has a level slot, and nothing on this screen changes it from "Easy". Inside
 * this file the simple name Math means this activity, not java.lang.Math.
 */
package com.galratec.fourthgrade.topics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.galratec.fourthgrade.MyGrade;
import com.galratec.fourthgrade.R;
import com.galratec.fourthgrade.common.GST;
import com.galratec.fourthgrade.quiz.QueAns;

public class Math extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_math);

        // A single listener is shared, so every topic button goes through the same switch and
        // writes into the same play array.
        ClickController handleClick = new ClickController();

        ImageView goToHome = (ImageView) findViewById(R.id.goToHome);
        goToHome.setOnClickListener(handleClick);

        Button btnAddition = (Button)findViewById(R.id.math_addition);
        btnAddition.setOnClickListener(handleClick);

        Button btnSubtraction = (Button)findViewById(R.id.math_subtraction);
        btnSubtraction.setOnClickListener(handleClick);

        Button btnNumberSense = (Button)findViewById(R.id.math_number_sense);
        btnNumberSense.setOnClickListener(handleClick);

        Button btnComparing = (Button)findViewById(R.id.math_comparing);
        btnComparing.setOnClickListener(handleClick);

        Button btnPlaceValues = (Button)findViewById(R.id.math_place_values);
        btnPlaceValues.setOnClickListener(handleClick);

        Button btnMultiplication = (Button)findViewById(R.id.math_multiplication);
        btnMultiplication.setOnClickListener(handleClick);

        Button btnDivision = (Button)findViewById(R.id.math_division);
        btnDivision.setOnClickListener(handleClick);

        Button btnVariables = (Button)findViewById(R.id.math_variables);
        btnVariables.setOnClickListener(handleClick);

        Button btnRounding = (Button)findViewById(R.id.math_rounding);
        btnRounding.setOnClickListener(handleClick);

        Button btnMoney = (Button)findViewById(R.id.math_money);
        btnMoney.setOnClickListener(handleClick);

        Button btnMeasurement = (Button)findViewById(R.id.math_measurement);
        btnMeasurement.setOnClickListener(handleClick);

        Button btnProperties = (Button)findViewById(R.id.math_properties);
        btnProperties.setOnClickListener(handleClick);

        Button btnTime = (Button)findViewById(R.id.math_time);
        btnTime.setOnClickListener(handleClick);

        Button btnFractions = (Button)findViewById(R.id.math_fractions);
        btnFractions.setOnClickListener(handleClick);

        Button btnDecimals = (Button)findViewById(R.id.math_decimals);
        btnDecimals.setOnClickListener(handleClick);

        Button btnStatistics = (Button)findViewById(R.id.math_statistics);
        btnStatistics.setOnClickListener(handleClick);

        Button btnReasoning = (Button)findViewById(R.id.math_reasoning);
        btnReasoning.setOnClickListener(handleClick);

        Button btnMixedOperations = (Button)findViewById(R.id.math_mixed_operations);
        btnMixedOperations.setOnClickListener(handleClick);

        Button btnAlgebra = (Button)findViewById(R.id.math_algebra);
        btnAlgebra.setOnClickListener(handleClick);

    }

    /**
     * The play array lives as long as this listener, so each click overwrites only the topic slot
     * and the other two entries carry over unchanged.
     */
    private class ClickController implements View.OnClickListener{
        // Subject, topic and level handed to the quiz screen
        private String[] play = new String[]{"Math","Addition","Easy"};


        @Override
        public void onClick(View v) {
            int i = v.getId();
            // The switch runs for every click, including the home image, whose id matches no case
            // and so leaves play as it was. For example, tapping fractions sets play to Math,
            // Fractions, Easy, and a later home tap leaves it that way.
            switch(i)
            {
                case R.id.math_addition:
                    play[1] = "Addition";
                    break;
                case R.id.math_subtraction:
                    play[1] = "Subtraction";
                    break;
                case R.id.math_number_sense:
                    play[1] = "Number sense";
                    break;
                case R.id.math_comparing:
                    play[1] = "Numbers and comparing";
                    break;
                case R.id.math_place_values:
                    play[1] = "Place values";
                    break;
                case R.id.math_multiplication:
                    play[1] = "Multiplication";
                    break;
                case R.id.math_division:
                    play[1] = "Division";
                    break;
                // The case order differs from the registration order in onCreate; only the mapping
                // from id to label matters.
                case R.id.math_properties:
                    play[1] = "Properties";
                    break;
                case R.id.math_variables:
                    play[1] = "Equations and variables";
                    break;
                case R.id.math_rounding:
                    play[1] = "Estimation and rounding";
                    break;
                case R.id.math_reasoning:
                    play[1] = "Logical reasoning";
                    break;
                case R.id.math_money:
                    play[1] = "Money";
                    break;
                case R.id.math_measurement:
                    play[1] = "Measurement";
                    break;
                case R.id.math_time:
                    play[1] = "Time";
                    break;
                case R.id.math_fractions:
                    play[1] = "Fractions";
                    break;
                case R.id.math_decimals:
                    play[1] = "Decimals";
                    break;
                case R.id.math_statistics:
                    play[1] = "Probability and statistics";
                    break;
                case R.id.math_mixed_operations:
                    play[1] = "Mixed operations";
                    break;
                case R.id.math_algebra:
                    play[1] = "Algebra";
                    break;
            }

            // Home is tested after the switch, but the switch stored nothing for this id.
            // CLEAR_TOP returns to an existing MyGrade and closes the screens above it.
            if(R.id.goToHome == i) {
                Intent myIntent = new Intent(getBaseContext(), MyGrade.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
            }else{
                // Any click that reaches here came from a registered topic button, so play[1] was
                // just set for it. The array is published before QueAns starts so that screen sees
                // this choice.
                GST.use().setPLAY(play);

                Intent nextScreen = new Intent(Math.this, QueAns.class);
                startActivity(nextScreen);
            }
        }
    }
}
