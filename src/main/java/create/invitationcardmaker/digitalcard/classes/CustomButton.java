/*
 * A Button that loads four typefaces from assets when it is built. Its helpers pick one of them by
 * asset path, apply it with a style, and then set text. The text comes from a string resource or a
 * given string, and some helpers parse it as HTML first. Font names are compared
 * case-insensitively with the exact asset paths, and any other name falls back to font4. Every
 * helper calls setTypeface before setText, so the text is drawn in the chosen font.
 */
package create.invitationcardmaker.digitalcard.classes;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button {

	/**
	 * Every constructor calls loadFonts, which assigns these fields, so the helpers find loaded
	 * typefaces on any built instance.
	 */
	public Typeface font1 = null , font2 = null , font15 = null, font4 = null;
	
	 public CustomButton(Context context) {
	        super(context);
	        loadFonts();
	    }

	    public CustomButton(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        loadFonts();
	    }

	    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
	        super(context, attrs, defStyle);
	        loadFonts();
	    }

	    /**
	     * Being final, this cannot be overridden by a subclass, which matters because it runs
	     * inside the constructors. Each new button reads all four asset files again. If an asset
	     * is missing, createFromAsset throws and construction fails.
	     */
	    public final void loadFonts() {
	    	font1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/font1.ttf");
	    	font15 = Typeface.createFromAsset(getContext().getAssets(), "fonts/font15.ttf");
	    	font4 = Typeface.createFromAsset(getContext().getAssets(), "fonts/font4.ttf");
	    	font2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/font2.ttf");
	    	
	    }
	    
	    @Override
	    public void setTypeface(Typeface tf, int style) {
	        // Only the three non-normal standard styles pass through. Any other int, such as 0 or
	        // 4, becomes NORMAL.
	        if (style == Typeface.BOLD) {
	            super.setTypeface(tf, Typeface.BOLD);
	        } else if (style == Typeface.ITALIC) {
	            super.setTypeface(tf, Typeface.ITALIC);
	        } else if (style == Typeface.BOLD_ITALIC) {
	            super.setTypeface(tf, Typeface.BOLD_ITALIC);
	        } else {
	            super.setTypeface(tf, Typeface.NORMAL);
	        }
	    }

	    @Override
	    public void setText(CharSequence text, BufferType type) {
	        super.setText(text, type);
	    }
	    
	    /**
	     * Reads the resource string and parses it as HTML in every branch except font2. For
	     * example, "FONTS/FONT1.TTF" selects font1 because the match ignores case, while
	     * "fonts/font3.ttf" falls through to font4. A null fontname throws NullPointerException at
	     * the first equalsIgnoreCase call.
	     */
	    public void setCustomHTMLText(int strId, String fontname) {
	        CharSequence sequence = null;
	        Typeface font = null;
	    	
	    	if(fontname.equalsIgnoreCase("fonts/font1.ttf"))
        	{
	    		font = font1;
	    		setTypeface(font, Typeface.NORMAL);
        		sequence = Html.fromHtml(this.getResources()
	                    .getString(strId));
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font15.ttf"))
        	{
        		font = font15;
        		setTypeface(font, Typeface.NORMAL);
        		sequence = Html.fromHtml(this.getResources()
	                    .getString(strId));
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font2.ttf"))
        	{
        		 font = font2;
        		 setTypeface(font, Typeface.NORMAL);
             	 // The font2 branch skips Html.fromHtml, so any markup in the resource shows as
             	 // literal text.
             	 sequence = getResources().getString( strId );
        	}
        	else 
        	{
        		font = font4;
        		setTypeface(font, Typeface.NORMAL);
        		sequence = Html.fromHtml(this.getResources()
	                    .getString(strId));
        	}
	    	
	    	
	        // The typeface is already applied in each branch, so this only sets the text.
	        setText(sequence, null);
	    }
	    
	    /**
	     * Same branches as the two-argument resource version, but the caller's style goes through
	     * the overridden setTypeface. For example, style 3 keeps BOLD_ITALIC and style 4 becomes
	     * NORMAL.
	     */
	    public void setCustomHTMLText(int strId, String fontname, int style) {
	        CharSequence sequence = null;
	        Typeface font = null;
	    	
	    	if(fontname.equalsIgnoreCase("fonts/font1.ttf"))
        	{
	    		font = font1;
	    		setTypeface(font, style);
        		sequence = Html.fromHtml(this.getResources()
	                    .getString(strId));
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font15.ttf"))
        	{
        		font = font15;
        		setTypeface(font, style);
        		sequence = Html.fromHtml(this.getResources()
	                    .getString(strId));
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font2.ttf"))
        	{
        		 font = font2;
        		 setTypeface(font, style);
             	 // As in the other resource variant, font2 takes the raw string without HTML
             	 // parsing.
             	 sequence = getResources().getString( strId );
        	}
        	else 
        	{
        		font = font4;
        		setTypeface(font, style);
        		sequence = Html.fromHtml(this.getResources()
	                    .getString(strId));
        	}
	    	
	    	
	        setText(sequence, null);
	    }
	    
	    /**
	     * No branch parses HTML, so the resource text is shown exactly as stored. The branches
	     * differ only in the typeface chosen.
	     */
	    public void setCustomText(int strId, String fontname,int style) {
	        CharSequence sequence = null;
	        Typeface font = null;
	    	
	    	if(fontname.equalsIgnoreCase("fonts/font1.ttf"))
        	{
	    		font = font1;
	    		setTypeface(font, style);
        		sequence = getResources().getString( strId );
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font15.ttf"))
        	{
        		font = font15;
        		setTypeface(font, style);
             	sequence = getResources().getString( strId );
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font2.ttf"))
        	{
        		 font = font2;
        		 setTypeface(font, style);
             	 sequence = getResources().getString( strId );
        	}
        	else 
        	{
        		font = font4;
        		setTypeface(font, style);
             	sequence = getResources().getString( strId );
        	}
	    	
	    	
	        setText(sequence, null);
	    }
	    
	    /**
	     * Same as the styled version above, with the style fixed to NORMAL.
	     */
	    public void setCustomText(int strId, String fontname) {
	        CharSequence sequence = null;
	        Typeface font = null;
	    	
	    	if(fontname.equalsIgnoreCase("fonts/font1.ttf"))
        	{
	    		font = font1;
	    		setTypeface(font, Typeface.NORMAL);
        		sequence = getResources().getString( strId );
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font15.ttf"))
        	{
        		font = font15;
        		setTypeface(font, Typeface.NORMAL);
             	sequence = getResources().getString( strId );
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font2.ttf"))
        	{
        		 font = font2;
        		 setTypeface(font, Typeface.NORMAL);
             	 sequence = getResources().getString( strId );
        	}
        	else 
        	{
        		font = font4;
        		setTypeface(font, Typeface.NORMAL);
             	sequence = getResources().getString( strId );
        	}
	    	
	    	
	        setText(sequence, null);
	    }
	    
	    /**
	     * Unlike the resource-id variants, every branch here, font2 included, ends in the same
	     * HTML parse of the given string. The branches only choose the typeface.
	     */
	    public void setCustomHTMLText(String str, String fontname) {
	        
	        Typeface font = null;
	    	
	    	if(fontname.equalsIgnoreCase("fonts/font1.ttf"))
        	{
	    		font = font1;
	    		setTypeface(font, Typeface.NORMAL);
        		
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font15.ttf"))
        	{
        		font = font15;
        		setTypeface(font, Typeface.NORMAL);
             	
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font2.ttf"))
        	{
        		 font = font2;
        		 setTypeface(font, Typeface.NORMAL);
             
        	}
        	else 
        	{
        		font = font4;
        		setTypeface(font, Typeface.NORMAL);
             	
        	}
	    	
	    	
	        
	            // Parsing happens after the typeface is set, and tags such as bold or italic in
	            // the string apply on top of that typeface.
	            setText(  Html.fromHtml(str), null);
	       
	    }
	    
	    
	    /**
	     * Same flow as the two-argument string version, with the caller's style filtered through
	     * setTypeface.
	     */
	    public void setCustomHTMLText(String str, String fontname , int style) {
	        
	        Typeface font = null;
	    	
	    	if(fontname.equalsIgnoreCase("fonts/font1.ttf"))
        	{
	    		font = font1;
	    		setTypeface(font, style);
        		
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font15.ttf"))
        	{
        		font = font15;
        		setTypeface(font, style);
             	
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font2.ttf"))
        	{
        		 font = font2;
        		 setTypeface(font, style);
             
        	}
        	else 
        	{
        		font = font4;
        		setTypeface(font, style);
             	
        	}
	    	
	    	
	        setText(  Html.fromHtml(str), null);
	    }
	    
    /**
     * The given string is set as is, so markup is displayed as typed. The branches only choose the
     * typeface, with NORMAL style.
     */
    public void setSimpleCustomText(String str,String fontname) {
	        
	        Typeface font = null;
	    	
	    	if(fontname.equalsIgnoreCase("fonts/font1.ttf"))
        	{
	    		font = font1;
	    		setTypeface(font, Typeface.NORMAL);
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font15.ttf"))
        	{
        		font = font15;
        		setTypeface(font, Typeface.NORMAL);
             	
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font2.ttf"))
        	{
        		 font = font2;
        		 setTypeface(font, Typeface.NORMAL);
             }
        	else 
        	{
        		font = font4;
        		setTypeface(font, Typeface.NORMAL);
             }
	    	
	    	
	        setText(str, null);
	       
	    }
	    
	    /**
	     * Same as the version above, except that the caller's style reaches setTypeface, which
	     * maps any value other than the three non-normal styles to NORMAL.
	     */
	    public void setSimpleCustomText(String str,String fontname , int style) {
	        
	        Typeface font = null;
	    	
	    	if(fontname.equalsIgnoreCase("fonts/font1.ttf"))
        	{
	    		font = font1;
	    		setTypeface(font, style);
        		
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font15.ttf"))
        	{
        		font = font15;
        		setTypeface(font, style);
             	
        	}
        	else if(fontname.equalsIgnoreCase("fonts/font2.ttf"))
        	{
        		 font = font2;
        		 setTypeface(font, style);
             }
        	else 
        	{
        		font = font4;
        		setTypeface(font, style);
             }
	    	
	    	
	        // This runs after the branch, so the string shows in whichever typeface was chosen,
	        // font4 for unmatched names.
	        setText(str, null);
	       
	    }
}
